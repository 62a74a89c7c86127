/*
 * Obtains a single device location with the AMap SDK and hands it to a listener or to the event
 * bus. startLocalService first asks for the coarse location permission. Once it is granted, it
 * tears down any earlier client, creates a new one with getDefaultOption, and starts continuous
 * locating. The first callback, whatever its outcome, stops the client through stopLocalService,
 * so at most one result is delivered per start. The client, its options and the listener are held
 * by one shared instance and survive between calls.
 */
package cn.cyromex.owner.util;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.cyromex.owner.bean.LocationBean;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class LocationUtil {
    /**
     * Static and built on the application context. Only one client exists at a time, because each
     * start and each result destroy the previous one.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;
    private OnLocationSuncessListener mOnLocationSuncessListener;

    private static class LocationHolder {
        private static final LocationUtil INSTANCE = new LocationUtil();
    }

    public static LocationUtil getInstance() {
        return LocationHolder.INSTANCE;
    }

    /**
     * The listener stays registered on the singleton for later starts until it is replaced;
     * passing null sends results to the sticky event instead. Returns the same instance for
     * chaining.
     */
    public LocationUtil setOnLocationSuncessListener(OnLocationSuncessListener mOnLocationSuncessListener) {
        this.mOnLocationSuncessListener = mOnLocationSuncessListener;
        return LocationUtil.getInstance();
    }

    /**
     * 启动定位
     */
    public void startLocalService(Context context) {
        // 2.需要申请权限据权限回调
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Releases a client left from an earlier start, since reassigning the
                        // field would otherwise lose the only reference to one that is still
                        // running.
                        stopLocalService();
                        mLocationClient = new AMapLocationClient(Suns.getApplication());
                        mLocationOption = getDefaultOption();
                        // 5.设置客户端monitor
                        mLocationClient.setLocationOption(mLocationOption);
                        // 6.设置搜客户端监听
                        mLocationClient.setLocationListener(location -> {
                            // 7.得到位置成功回调方法
                            if (null != location) {
                                // AMap reports a usable fix with error code 0. Any other code
                                // stops locating silently, with no toast and no callback.
                                if (location.getErrorCode() == 0) {
                                    LocationBean locationBean = new LocationBean();
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    String province = location.getProvince();
                                    String city = location.getCity();
                                    String district = location.getDistrict();
                                    locationBean.setLatitude(latitude);
                                    locationBean.setLongitude(longitude);
                                    locationBean.setProvince(province);
                                    locationBean.setCity(city);
                                    locationBean.setDistrict(district);
                                    // Stopping before delivery ends the continuous mode set in
                                    // getDefaultOption after this first fix, so later updates
                                    // never arrive.
                                    stopLocalService();
                                    // A sticky post stays on the bus, so a subscriber registered
                                    // after the fix still receives it.
                                    if (mOnLocationSuncessListener == null) {
                                        // 2 为定位成功的事件码
                                        EventBusUtils.postSticky(new EventMessage<>(2, locationBean));
                                    } else {
                                        mOnLocationSuncessListener.sucess(locationBean);
                                    }
                                } else {
                                    stopLocalService();
                                }
                            } else {
                                // Only a null location shows the failure toast.
                                SunsToastUtils.showCenterShortToast("定位失败");
                                stopLocalService();
                            }
                        });
                        // 8.启动定位
                        mLocationClient.startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    // Only permanently denied permissions lead to the app settings screen. An
                    // ordinary denial ends the request with no location and no message.
                    @Override
                    public void onAction(List<String> permissions) {
                        // 判断有没有权限被永久拒绝了。返回true，有些权限被用户禁止了并且勾选了“不再提示”；false没有以上情况。
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            // 打开app设置对应页面
                            new PermissionSetting(context).showSetting(permissions);
                        }
                    }
                }).start();
    }

    // 定位销毁

    public void stopLocalService() {
        // The null check makes repeated calls no-ops, and clearing both fields lets the next start
        // build a fresh client.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(3000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置非单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        mOption.setSensorEnable(true);//设置使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(false); //设置不使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言
        mOption.setMockEnable(true);//设置允许模拟位置
        return mOption;
    }


    public interface OnLocationSuncessListener {
        void sucess(LocationBean location);
    }
}

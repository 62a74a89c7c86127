/*
 * Bridges the AMap location client to a lifecycle: each result travels from the client's callback
 * into onLocationChanged, which turns it into one success or error call on the registered
 * listener. The client is built lazily on the first onStart and kept across stop/start pairs; only
 * onDestroy frees it.
 */
package cn.cyromex.owner.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * Location that follows a screen's lifecycle: added with getLifecycle().addObserver, it starts
 * locating when the owner starts, stops when it stops and releases the client when it is
 * destroyed. Every fix is handed to the LocationListener: success with a good fix, error otherwise.
 */
public class AMapLocationListener implements DefaultLifecycleObserver {

    private final Context mContext;
    private AMapLocationClient mLocationClient;
    private LocationListener mListener;

    public AMapLocationListener(Context context) {
        // Keeps the application context, so the long-lived client does not hold on to the screen
        // that created this observer.
        this.mContext = context.getApplicationContext();
    }

    public void setListener(LocationListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Created only once; an onStart after onStop reuses the client and simply restarts it.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationOption(getDefaultOption());
            // Set before startLocation, so no result can arrive without a handler.
            mLocationClient.setLocationListener(this::onLocationChanged);
        }
        mLocationClient.startLocation();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Nulled so a later onStart builds a fresh client instead of reusing a destroyed one.
            mLocationClient = null;
        }
        owner.getLifecycle().removeObserver(this);
    }

    private void onLocationChanged(AMapLocation location) {
        if (mListener == null) {
            return;
        }
        // Error code 0 is the AMap success code; any other code, or a null result, goes to
        // error().
        if (location != null && location.getErrorCode() == 0) {
            mListener.success(location);
        } else {
            mListener.error();
        }
    }

    /**
     * 定位参数：高精度、需要逆地理地址（调用方读取省市区和街道）
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Updates are continuous and the cache is off, so each callback carries a fresh result;
        // HTTP requests time out after 3000 ms.
        option.setOnceLocation(false);
        option.setHttpTimeOut(3000);
        option.setLocationCacheEnable(false);
        return option;
    }

    public interface LocationListener {
        void success(AMapLocation location);

        void error();
    }
}

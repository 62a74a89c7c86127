/*
 * Collects a new shipment from a loading address, an unloading address, a cargo type and a weight,
 * then opens TransitDetailActivity with them. Address, cargo-type and reorder data arrive as
 * sticky EventBus messages handled by loadAddress. It writes the shared mCase and mAim fields and
 * calls countDistance after each address or coordinate change. countDistance stores an AMap
 * driving distance in mDistance. initPreReadData loads the cargo types for a city into
 * mCargoTypeMsg, which the cargo-name tap forwards. On submit, the loading side and cargo fields
 * travel as a sticky map under code 103, while the unloading side travels as intent extras.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.LocationBean;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.LocationUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransitAgainActivity extends LineBaseActivity{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.tv_tongcheng_load_address)
    TextView tvTongchengLoadAddress;
    @BindView(R.id.tv_tongcheng_unload_address)
    TextView tvTongchengUnloadAddress;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.cl_tong_cheng_address)
    ConstraintLayout clTongChengAddress;
    @BindView(R.id.et_cargo_name)
    TextView etCargoName;
    @BindView(R.id.et_cargo_packing_num)
    EditText etCargoPackingNum;
    @BindView(R.id.et_cargo_weight)
    EditText etCargoWeight;
    @BindView(R.id.et_cargo_volume)
    EditText etCargoVolume;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    /**
     * Cargo types from the last successful initPreReadData call. It stays null until a request
     * succeeds and is posted to GoodsNameActivity as it is.
     */
    private CargoTypeMsg mCargoTypeMsg;
    @BindView(R.id.tv_delivery_history)
    TextView tvDeliveryHistory;

    /**
     * All loading-side parts start empty and are filled by loadAddress. An empty mCaseLat is what
     * submit and countDistance treat as no loading address yet.
     */
    private String mCaseProv = "";   //发货地址省
    private String mCaseCity = "";   //发货地址市
    private String mCaseCounty = "";   //发货地址区
    private String mCaseLat = "";   //发货地址纬度
    private String mCaseLng = "";   //发货地址经度

    /**
     * Same layout as the loading side. An empty mAimLat likewise blocks submit and the distance
     * search.
     */
    private String mAimProv = "";   //收货地址省
    private String mAimCity = "";   //收货地址市
    private String mAimCounty = "";   //收货地址区
    private String mAimLat = "";   //收货地址纬度
    private String mAimLng = "";   //收货地址经度
    /**
     * Driving distance in kilometres as written by countDistance, for example "12.345". It stays
     * empty until a search succeeds and is sent as it is on submit.
     */
    private String mDistance= "";
    /**
     * Set from event code 99 or 101 and sent as cargo_type, separately from the text shown in
     * etCargoName.
     */
    private String mGoodType = "";
    /**
     * Order received under code 101. It is null when the screen opens without one and goes into
     * the submit map either way.
     */
    private OrderMsg.ListBean orderListMsg;


    @Override
    public int setLayout() {
        return R.layout.activity_transit_again;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * AntiShakeUtils drops repeated taps before any branch runs, on top of the debouncing listener
     * that delivers the click.
     */
    @OnClick({R.id.tv_delivery_history,R.id.et_cargo_name, R.id.tv_submit})
    public void clickEvent(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.et_cargo_name:
                // The cargo types are posted sticky before GoodsNameActivity starts, so that
                // screen can still receive them after it registers. A chosen type is applied here
                // when a code 99 message arrives.
                EventBusUtils.postSticky(new EventMessage<>(8, mCargoTypeMsg));
                startActivity(new Intent(mContext, GoodsNameActivity.class).putExtra("source", 2));
                break;
            case R.id.tv_delivery_history:
                startActivity(new Intent(mContext, DeliveryHistoryActivity.class));
                break;
            case R.id.tv_submit:
                // Only the two latitudes are checked. Both must be non-empty, which happens once
                // both addresses have been picked or restored from an order.
                if (mCaseLat==null|| "".equals(mCaseLat)||mAimLat==null||"".equals(mAimLat)){
                    SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
                    return;
                }
                // The type is checked through the displayed text, not mGoodType.
                if (AppUtil.isEmpty(etCargoName.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("请选择货物类型");
                    return;
                }
                // The empty check runs first so only non-empty text is parsed. A weight
                // that is not a number, or is zero or below, is rejected.
                if (AppUtil.isEmpty(etCargoWeight.getText().toString()) || AppUtil.parseDouble(etCargoWeight.getText().toString(), -1) <= 0) {
                    SunsToastUtils.showCenterLongToast("请填写货物重量");
                    return;
                }
                // The loading side, cargo fields and reorder data go into a sticky map under code
                // 103 for TransitDetailActivity. The unloading side is sent in the intent extras
                // below.
                Map<String, Object> map = new WeakHashMap<>();
                map.put("case_prov_name", mCaseProv);
                map.put("case_city_name", mCaseCity);
                map.put("case_county_name", mCaseCounty);
                map.put("case_info", tvTongchengLoadAddress.getText().toString());
                map.put("case_lat", mCaseLat);
                map.put("case_lng", mCaseLng);

                map.put("distance", mDistance);
                map.put("cargo_type", mGoodType);
                // The weight is re-parsed and turned back into text, so an entry of "5" is sent as
                // "5.0".
                map.put("cargo_weight", String.valueOf(Double.valueOf(etCargoWeight.getText().toString())));
                map.put("cargo_volume", etCargoVolume.getText().toString());
                map.put("orderListBean", orderListMsg);

                // The carrier pair is copied only when the launching intent supplied a non-empty
                // carrierId. Otherwise neither key is put in the map.
                if (getIntent().getStringExtra("carrierId") != null&&!"".equals(getIntent().getStringExtra("carrierId"))) {
                    map.put("carrierId", getIntent().getStringExtra("carrierId"));
                    map.put("carrierName", getIntent().getStringExtra("carrierName"));
                }
                EventBusUtils.postSticky(new EventMessage<>(103, map));
                startActivity(new Intent(mContext, TransitDetailActivity.class)
                        .putExtra("aim_prov_name", mAimProv)
                        .putExtra("aim_city_name", mAimCity)
                        .putExtra("aim_county_name", mAimCounty)
                        .putExtra("aim_info", tvTongchengUnloadAddress.getText().toString())
                        .putExtra("aim_lat", mAimLat)
                        .putExtra("aim_lng", mAimLng)
                );

                break;
            default:
                break;
        }
    }


    /**
     * Starts an asynchronous driving-distance search from the loading point to the unloading
     * point. It returns at once when either latitude is null or empty, so callers can invoke it
     * after every one-sided change. A search only runs once both ends are known.
     */
    private void countDistance(String case_lat, String case_lng, String aim_lat, String aim_lng) {

        if (case_lat == null || aim_lat == null || "".equals(case_lat) || "".equals(aim_lat)) {
            return;
        }
        DistanceSearch search = new DistanceSearch(mContext);
        DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
        // Coordinates are parsed from text with Double.valueOf, and the loading point is the
        // single origin.
        LatLonPoint cpPoint = new LatLonPoint(Double.valueOf(case_lat), Double.valueOf(case_lng));
        LatLonPoint endPoint = new LatLonPoint(Double.valueOf(aim_lat), Double.valueOf(aim_lng));
        List<LatLonPoint> startPoints = new ArrayList<>();
        startPoints.add(cpPoint);
        mDistanceQuery.setOrigins(startPoints);
        mDistanceQuery.setDestination(endPoint);
        mDistanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        search.calculateRouteDistanceAsyn(mDistanceQuery);
        search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int i) {
                // Only status 1000 updates mDistance and the label. Any other status leaves the
                // previous distance in place.
                if (i == 1000) {
                    //这里是千米
                    float s = distanceResult.getDistanceResults().get(0).getDistance() / 1000;
                    mDistance = String.valueOf(s);
                    tvTotalDistance.setText("全程大约：" + AppUtil.decaimalZero(String.valueOf(Math.ceil(Double.valueOf(s)))) + "km");
                }
            }
        });
    }

    /**
     * Requests cargo types for a city, passing the empty string when no city is known, and
     * replaces mCargoTypeMsg on success. The subscription is disposed at ON_DESTROY. A failure
     * does nothing, so any earlier value stays.
     */
    private void initPreReadData(String mCity) {
        Api.prereadData(mCity)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<CargoTypeMsg> cargoTypeMsgBasicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<CargoTypeMsg>>() {
                        });
                        mCargoTypeMsg = cargoTypeMsgBasicMsg.getMsg();
                    }

                    @Override
                    public void onFail(boolean isCancelled, Object result) {
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Sets up the toolbar, the pan-style soft input mode and the two address pickers, then
        // loads cargo types without a city when user info exists.
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("发零担");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Opens MapActivity when the finger lifts, with event_code 97 for the loading side. A
        // filled address also passes its coordinates and has_address so the map can open at the
        // stored point. Returning false leaves normal touch handling to the TextView.
        tvTongchengLoadAddress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) { //抬起
                if (TextUtils.isEmpty(tvTongchengLoadAddress.getText().toString())){
                    startActivity(new Intent(mContext, MapActivity.class)
                            .putExtra("event_code",97));
                }else {
                    startActivity(new Intent(mContext, MapActivity.class)
                            .putExtra("event_code",97)
                            .putExtra("lat",mCaseLat)
                            .putExtra("lng",mCaseLng)
                            .putExtra("has_address","1"));
                }
            }
            return false;
        });
        // Same as the loading picker, but for the unloading side with event_code 98 and the mAim
        // coordinates.
        tvTongchengUnloadAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) { //抬起
                    if (TextUtils.isEmpty(tvTongchengUnloadAddress.getText().toString())){
                        startActivity(new Intent(mContext, MapActivity.class)
                                .putExtra("event_code",98));
                    }else {
                        startActivity(new Intent(mContext, MapActivity.class)
                                .putExtra("event_code",98)
                                .putExtra("lat",mAimLat)
                                .putExtra("lng",mAimLng)
                                .putExtra("has_address","1"));
                    }
                }
                return false;
            }
        });
        if (AppUtil.getUserInfo()!=null) {
            initPreReadData("");
        }
    }


    /**
     * 首先获取位置，然后请求地址接口：需要定位后获取经纬度
     */
    private void getLocationLatLng() {
        // The success listener is registered before locating starts. On a fix, it stores the
        // location in the shared configuration and passes the coordinates to
        // AppUtil.getCircumInfo. It then loads cargo types for the located city and stops the
        // location service.
        LocationUtil.getInstance().setOnLocationSuncessListener(new LocationUtil.OnLocationSuncessListener() {
            @Override
            public void sucess(LocationBean locationBean) {
                Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
                AppUtil.getCircumInfo(mContext, locationBean.getLatitude(), locationBean.getLongitude());
                initPreReadData(locationBean.getCity());
                LocationUtil.getInstance().stopLocalService();
            }
        }).startLocalService(mContext);
    }

    /**
     * Receives this screen's sticky events on the main thread and dispatches on the code. Codes 99
     * and 101 remove their sticky message after use so it is not delivered again. Codes 97, 98 and
     * 54 leave theirs in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loadAddress(EventMessage message) {
        switch (message.getCode()) {
            case 97:
                // Code 97 fills the loading side from the picker's map of detail, prov, city,
                // county, lat and lng. The cargo types are then reloaded for the new city.
                tvTongchengLoadAddress.setText("");
                WeakHashMap loadAddressMap = (WeakHashMap) message.getData();
                tvTongchengLoadAddress.setText(loadAddressMap.get("detail").toString());
                mCaseProv=loadAddressMap.get("prov").toString();
                mCaseCity = loadAddressMap.get("city").toString();
                mCaseCounty=loadAddressMap.get("county").toString();
                // String.valueOf turns whatever type the map holds for the coordinates into text.
                mCaseLat=String.valueOf(loadAddressMap.get("lat"));
                mCaseLng=String.valueOf(loadAddressMap.get("lng"));
                initPreReadData(loadAddressMap.get("city").toString());
                // No search runs here until the unloading side also has a latitude.
                countDistance(mCaseLat,mCaseLng,mAimLat,mAimLng);
                break;
            case 98:
                // Code 98 mirrors code 97 for the unloading side but does not reload cargo types.
                tvTongchengUnloadAddress.setText("");
                WeakHashMap unLoadAddressMap = (WeakHashMap) message.getData();
                tvTongchengUnloadAddress.setText(unLoadAddressMap.get("detail").toString());
                mAimProv=unLoadAddressMap.get("prov").toString();
                mAimCity = unLoadAddressMap.get("city").toString();
                mAimCounty=unLoadAddressMap.get("county").toString();
                mAimLat=String.valueOf(unLoadAddressMap.get("lat"));
                mAimLng=String.valueOf(unLoadAddressMap.get("lng"));
                countDistance(mCaseLat,mCaseLng,mAimLat,mAimLng);
                break;
            case 99:
                mGoodType = (String) message.getData();
                etCargoName.setText(mGoodType);
                EventBusUtils.removeSticky(message);
                break;
            case 101:
                orderListMsg = (OrderMsg.ListBean) message.getData();
                // Code 101 restores a previous order. Cargo types are reloaded for its loading
                // city, and then every address part, coordinate and the cargo type are copied into
                // the fields.
                initPreReadData(orderListMsg.getCase_city_name());
                mCaseProv = orderListMsg.getCase_prov_name();
                mCaseCity = orderListMsg.getCase_city_name();
                mCaseCounty = orderListMsg.getCase_county_name();
                mCaseLat = orderListMsg.getCase_lat();
                mCaseLng = orderListMsg.getCase_lng();
                mAimProv = orderListMsg.getAim_prov_name();
                mAimCity = orderListMsg.getAim_city_name();
                mAimCounty = orderListMsg.getAim_county_name();
                mAimLat = orderListMsg.getAim_lat();
                mAimLng = orderListMsg.getAim_lng();
                mGoodType =orderListMsg.getCargo_type();

                etCargoName.setText(orderListMsg.getCargo_type());
                etCargoVolume.setText(AppUtil.decaimalZero(orderListMsg.getCargo_volume()));
                // The weight goes through Double first, so "5" becomes "5.0" before
                // AppUtil.decaimalZero formats it for display.
                etCargoWeight.setText(AppUtil.decaimalZero(String.valueOf(Double.valueOf(orderListMsg.getCargo_weight()))));
                tvTongchengLoadAddress.setText(orderListMsg.getCase_info());
                tvTongchengUnloadAddress.setText(orderListMsg.getAim_info());
                countDistance(mCaseLat, mCaseLng, mAimLat, mAimLng);
                EventBusUtils.removeSticky(message);
                break;
            // Code 54 replaces only the coordinates, not the address text. Type "3" updates the
            // loading side and type "4" the unloading side. Any other type changes nothing but
            // still triggers a recalculation.
            case 54:   //经纬度修改为实际选择位置的经纬度
                Map<String, Object> address = (Map<String, Object>) message.getData();
                if ("3".equals(address.get("type"))){
                    //出发点地址
                    mCaseLat = (String)address.get("lat");
                    mCaseLng = (String)address.get("lng");
                }else if ("4".equals(address.get("type"))){
                    //目的地
                    mAimLat = (String)address.get("lat");
                    mAimLng = (String)address.get("lng");
                }
                countDistance(mCaseLat,mCaseLng,mAimLat,mAimLng);

                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick targets through
        // TransitAgainActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}

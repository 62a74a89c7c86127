/*
 * Shows the service branch nearest to a given point. The lat and lng intent extras are sent to the
 * server, and its reply fills the address, name, contact and phone labels and centres an AMap view
 * on the branch. The map is set up only after that reply succeeds, in init, which also wires the
 * navigate and phone buttons through setup; a failed reply closes the screen. A sticky event
 * carrying the user's location is stored in the app configuration and drawn as a marker if the map
 * exists by then.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.LocationBean;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.NearByServerBranchMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.LocationUtil;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearByBranchActivity extends LineBaseActivity implements AMap.OnMapClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.mapView)
    MapView mapView;
    private AMap mAMap;
    /**
     * Branch coordinates; they stay 0.0 until the server reply replaces them, and init, navigation
     * and the camera all read them.
     */
    private double mLat = 0.0;
    private double mLng = 0.0;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nva)
    TextView tvNva;
    private String mAddressInfo = "";
    @BindView(R.id.tv_server_name)
    TextView tvServerName;
    @BindView(R.id.rl_repair_shop_layout)
    RelativeLayout rlRepairShopLayout;
    private Marker locationMarker;

    private String mTel = "";
    @BindView(R.id.tv_tel)
    TextView tvTel;
    /**
     * Same layout view as mapView, looked up again by id; this reference is the one the lifecycle
     * forwards and getMap use.
     */
    private MapView mapview;
    private String appointLat = "";
    private String appointLng = "";

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        // Only events with code 2 are handled; any other code is ignored and left on the bus as a
        // sticky event.
        if (msg.getCode() == 2) {
            LocationBean locationBean = (LocationBean) msg.getData();
            //储存本地位置信息
            Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
            // If the branch reply has not arrived yet, mAMap is still null and the user's marker
            // is not drawn, though the location is still stored.
            if (mAMap != null) {
                mAMap.addMarker(new MarkerOptions().anchor(0.5f, 1).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(NearByBranchActivity.this.getResources(), R.drawable.poi_marker_pressed))).position(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()))).showInfoWindow();
            }
            // Removing the sticky event stops it being delivered again to a later subscriber.
            EventBusUtils.removeSticky(msg);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("服务网点");
        initToolbarNav(toolbar);
        LocationUtil.getInstance().startLocalService(mContext);
        Intent intent = getIntent();
        appointLat = intent.getStringExtra("lat");
        appointLng = intent.getStringExtra("lng");

        mapview = (MapView) findViewById(R.id.mapView);
        // MapView needs onCreate with the saved state before the map is used or the other
        // lifecycle forwards run.
        mapview.onCreate(savedInstanceState);

        // With either extra missing or empty no query is made, so init never runs and no branch is
        // shown.
        if (!AppUtil.isEmpty(appointLat) && !AppUtil.isEmpty(appointLng))
            initData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_near_by_branch;
    }

    /**
     * Runs only from the successful reply, after mLat and mLng hold the branch position. The null
     * check makes the map, its listeners and the branch marker, anchored near its left bottom
     * edge, get created once.
     */
    private void init() {
        if (mAMap == null) {
            mAMap = mapview.getMap();
            mAMap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器
            mAMap.setOnMarkerClickListener(this);// 对amap添加点击marker事件监听器
            mAMap.setOnInfoWindowClickListener(this);// 对amap添加点击infoWindow事件监听器
            mAMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
            locationMarker = mAMap.addMarker(new MarkerOptions()
                    .anchor(0.1f, 1f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(NearByBranchActivity.this.getResources(), R.drawable.serverbranch)))
                    .position(new LatLng(mLat, mLng)));
            locationMarker.showInfoWindow();// 设置默认显示一个infowinfow
        }
        setup();

        // Zoom level 14 centred on the branch, applied on every call so the view follows the
        // latest coordinates.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), 14));
    }

    private void setup() {
        tvNva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are passed as text, for example 31.2 becomes "31.2", together with
                // the branch address.
                AppUtil.showRoute(mContext, mAddressInfo, "" + mLat, "" + mLng);
            }
        });
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTel is read at tap time, so the dialog gets the number from the last successful
                // reply.
                new XPopup.Builder(mContext)
                        .asCustom(new RingUpDialog(mContext, mTel, "http://ad.freight.example/ad_of_repair"))
                        .show();
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void initData() {
        // Queries the nearest branch to the appointed coordinates; the observer is built from
        // mContext, which must be a LineBaseActivity here.
        Api.get_near_service_point(appointLat,appointLng).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                BasicMsg<NearByServerBranchMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<NearByServerBranchMsg>>() {
                });
                NearByServerBranchMsg servicePointBean = basicMsg.getMsg();
                // Distance is rounded to two decimals and joined with the address, e.g. 3.456 and
                // address A give 距您3.46km  |  A.
                tvAddressInfo.setText("距您" + String.format("%.2f", servicePointBean.getDistance()) + "km  |  " + servicePointBean.getAddr());
                tvServerName.setText(servicePointBean.getName());
                tvName.setText(servicePointBean.getPrincipal());
                tvTel.setText(servicePointBean.getTel());
                mAddressInfo = servicePointBean.getAddr();
                mTel = servicePointBean.getTel();
                // Coordinates must be stored before init, which reads them for the marker and
                // camera.
                mLat = servicePointBean.getLat();
                mLng = servicePointBean.getLng();
                init();
            }

            @Override
            public void onFail(boolean netError, Object data) {
                // Any failure, network or otherwise, closes the screen instead of leaving empty
                // fields.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map resumes drawing; onPause, onSaveInstanceState and onDestroy below
        // do the same for their events.
        mapview.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker click handling.
        return false;
    }

    /**
     * 单击弹出infowindow响应事件
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public View getInfoContents(Marker marker) {
        // Both info-window callbacks return null, so AMap draws its default info window.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * 监听amap地图点击回调事件
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }
}

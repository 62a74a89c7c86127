/*
 * Requests a location fix on create. The fix arrives on the EventBus, adds the user's pin, centres
 * the map and starts a keyword search around that point, with the title as the keyword. Results
 * fill two parallel lists: places, and their markers at the same index. showPoi fills the card
 * from one index, first 0, then whichever marker is tapped. The card's buttons act on mPoiItem,
 * which stays null until a search succeeds. The overrides at the end forward lifecycle calls to
 * MapView.
 */
package cn.cyromex.owner.controller.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.LocationBean;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.LocationUtil;
import cn.cyromex.owner.view.dialog.RingUpDialog;
import cn.cyromex.owner.view.dialog.ShareNearByDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Places of one kind around the user ("title" extra: 修理厂, 轮胎店, 施救中心, 加油站 or 物流园) on a
 * map. The nearest one is shown in the card below the map; tapping a marker shows that place
 * instead. From the card the user calls it, asks for the route or shares it (ShareNearByDialog).
 */
public class RepairShopMarkerActivity extends LineBaseActivity implements AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {
    /** Search radius in metres (the largest circle the search accepts). */
    private static final int SEARCH_RADIUS = 50000;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rl_repair_shop_layout)
    RelativeLayout rlRepairShopLayout;
    @BindView(R.id.tv_repair_shop_name)
    TextView tvRepairShopName;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_nva)
    TextView tvNva;
    @BindView(R.id.tv_share)
    TextView tvShare;

    private AMap mAMap;
    private String mTitle = "";
    /** The user's position, set by the location fix. */
    private LatLonPoint mLp;
    /** The places found, nearest first, and their markers at the same index. */
    private final List<PoiItem> mPoiItems = new ArrayList<>();
    private final List<Marker> mMarkers = new ArrayList<>();
    /** The place the card shows. */
    private PoiItem mPoiItem;

    @Override
    public int setLayout() {
        return R.layout.activity_repair_shop_marker;
    }

    /**
     * Returning true has the base activity register this instance on the EventBus, which
     * onGetMessage needs.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // The title is also the search keyword, so a missing extra becomes an empty string rather
        // than null.
        mTitle = getIntent().getStringExtra("title");
        if (mTitle == null) {
            mTitle = "";
        }
        toolbarTitle.setText(mTitle);
        initToolbarNav(toolbar);
        // MapView.onCreate has to run before getMap() and before any marker is added.
        mapView.onCreate(savedInstanceState);
        mAMap = mapView.getMap();
        mAMap.setOnMarkerClickListener(this);
        // The card stays hidden until a search returns at least one place.
        rlRepairShopLayout.setVisibility(View.GONE);
        // The fix arrives as the sticky event 2 (onGetMessage).
        LocationUtil.getInstance().startLocalService(mContext);
    }

    /**
     * Being sticky, it still receives a fix posted before this activity registered. It runs on the
     * main thread because it touches the map and views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        if (msg.getCode() == 2) {
            LocationBean locationBean = (LocationBean) msg.getData();
            // Stores the fix in the shared configuration under the LOCATIAON key, then removes the
            // sticky event so it is not delivered again.
            Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
            EventBusUtils.removeSticky(msg);
            mLp = new LatLonPoint(locationBean.getLatitude(), locationBean.getLongitude());
            LatLng me = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
            // Anchor (0.5, 1) puts the bottom centre of the pin image on the user's position.
            mAMap.addMarker(new MarkerOptions().anchor(0.5f, 1).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.poi_marker_pressed))).position(me));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(me, 14));
            // The search must follow the assignment of mLp above, because its bound is centred
            // there.
            searchAround(locationBean.getCity());
        }
    }

    /**
     * Requests only page 1, holding at most 20 places, inside a circle of SEARCH_RADIUS metres
     * around mLp. A null city becomes "". The answer arrives in onPoiSearched.
     */
    private void searchAround(String city) {
        PoiSearch.Query query = new PoiSearch.Query(mTitle, "", city == null ? "" : city);
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setBound(new PoiSearch.SearchBound(mLp, SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any error code, null result or empty list hides the card and shows a toast; the lists
        // and mPoiItem keep what they held.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null
                || poiResult.getPois().isEmpty()) {
            rlRepairShopLayout.setVisibility(View.GONE);
            SunsToastUtils.showCenterShortToast("附近没有找到" + mTitle);
            return;
        }
        // Both lists are cleared and refilled in the same loop, so any index names the same place
        // in each.
        mPoiItems.clear();
        mMarkers.clear();
        for (PoiItem item : poiResult.getPois()) {
            LatLonPoint p = item.getLatLonPoint();
            // Anchor (0.1, 1) sets a point on the icon's bottom edge near its left side onto the
            // place.
            Marker marker = mAMap.addMarker(new MarkerOptions().anchor(0.1f, 1f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.serverbranch)))
                    .position(new LatLng(p.getLatitude(), p.getLongitude())));
            mPoiItems.add(item);
            mMarkers.add(marker);
        }
        // The search answers nearest first.
        showPoi(0);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * Only search markers are in mMarkers; the user's pin is not, so indexOf returns -1 for it.
     * Returning false then leaves that click to the map's default handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        int index = mMarkers.indexOf(marker);
        if (index < 0) {
            return false;
        }
        showPoi(index);
        return true;
    }

    /**
     * Reads mLp, so it relies on the fix having arrived first. The distance is passed longitude
     * first and divided by 1000 for display: 12340 gives "12.34km".
     */
    private void showPoi(int index) {
        mPoiItem = mPoiItems.get(index);
        mMarkers.get(index).showInfoWindow();
        LatLonPoint p = mPoiItem.getLatLonPoint();
        double distance = AppUtil.getDistance(mLp.getLongitude(), mLp.getLatitude(), p.getLongitude(), p.getLatitude());
        tvRepairShopName.setText(mPoiItem.getTitle());
        tvAddressInfo.setText("距您" + String.format("%.2f", distance / 1000) + "km  |  " + mPoiItem.getSnippet());
        // Only the first of several ";"-separated numbers is shown.
        tvTel.setText(TextUtils.isEmpty(mPoiItem.getTel()) ? "" : mPoiItem.getTel().split(";")[0]);
        // The card is made visible only after all of its texts are set.
        rlRepairShopLayout.setVisibility(View.VISIBLE);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(p.getLatitude(), p.getLongitude()), 14));
    }

    /**
     * While mPoiItem is null no place has been shown yet, so all three buttons do nothing.
     */
    @OnClick({R.id.tv_tel, R.id.tv_nva, R.id.tv_share})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view) || mPoiItem == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tel:
                if (!TextUtils.isEmpty(mPoiItem.getTel())) {
                    // Dials only the first number, as on the card. The ad type is AD_TYRE only
                    // when the title is exactly 轮胎店, and AD_REPAIR for every other title.
                    new XPopup.Builder(mContext)
                            .asCustom(new RingUpDialog(mContext, mPoiItem.getTel().split(";")[0],
                                    "轮胎店".equals(mTitle) ? RingUpDialog.AD_TYRE : RingUpDialog.AD_REPAIR))
                            .show();
                }
                break;
            case R.id.tv_nva:
                // Passes the address and the coordinates as strings, built by concatenating with
                // "".
                AppUtil.showRoute(mContext, mPoiItem.getSnippet(), "" + mPoiItem.getLatLonPoint().getLatitude(),
                        "" + mPoiItem.getLatLonPoint().getLongitude());
                break;
            case R.id.tv_share:
                // The share dialog gets both the selected place and the user's position.
                new XPopup.Builder(mContext)
                        .asCustom(new ShareNearByDialog(mContext, mPoiItem, mLp))
                        .show();
                break;
        }
    }

    /**
     * The resume, pause, save and destroy calls are forwarded to MapView, which needs them to run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}

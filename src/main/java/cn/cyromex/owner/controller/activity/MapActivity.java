/*
 * Lets the user pick an address on a map and hands it back to the caller. initView reads the
 * intent extras and wires three lists (nearby places, text-search results and saved history).
 * initMap moves the camera and asks for nearby places when the camera stops. searchRange starts a
 * place search whenever the search text changes. Nearby lists arrive as a sticky EventBus message
 * and search hits arrive through onPoiSearched. Picking an address fills the view model's event
 * map and posts it on EventBus, optionally also sending a MapChooseDTO on LiveEventBus, and then
 * finishes the activity.
 */
package cn.cyromex.owner.controller.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MyPoiListAdapter;
import cn.cyromex.owner.adapter.PoiListAdapter;
import cn.cyromex.owner.adapter.SearchPlaceListAdapter;
import cn.cyromex.owner.bean.MyPoiItem;
import cn.cyromex.owner.bean.dto.MapChooseDTO;
import cn.cyromex.owner.databinding.ActivityMapBinding;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.viewmodel.DBMapActivityViewModel;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.activities.DBBaseActivity;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends DBBaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * The view model carries the flags shared by the callbacks below (firstLoadList, handDrag,
     * searchClick) as well as the caller's extras and the event map that is posted.
     */
    private DBMapActivityViewModel mViewModel;
    private ActivityMapBinding mBinding;

    private AMap aMap = null;

    MapView mvBranchAddressChoose;
    EditText etSearchCityPoi;
    private PoiListAdapter poiListAdapter;
    private RecyclerView rvSearchHistory;
    private MyPoiListAdapter myPoiListAdapter;
    RecyclerView rvBranchAddressChoose;
    RecyclerView rvSearchByInputText;
    TextView tvEnsureCommitBtn;
    private SearchPlaceListAdapter searchAdapter;
    MapView mapView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(DBMapActivityViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // The order matters: initView assigns etSearchCityPoi, which searchRange uses, and it
        // stores provLat/provLng, which the location listener set up in initMap reads.
        onBindView(savedInstanceState);
    }


    protected void onBindView(Bundle savedInstanceState) {
        initView();
        initMap(savedInstanceState);
        searchRange();
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = mBinding.mvBranchAddressChoose;
        // MapView needs its host's lifecycle forwarded; creation happens here, and onResume,
        // onPause, onDestroy and onSaveInstanceState forward the rest.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 设置定位的类型
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(false);
        // Fully transparent stroke and fill, together with showMyLocation(false), hide the
        // location indicator, while setMyLocationEnabled(true) still delivers location updates to
        // the listener below.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mapView.getMap().setMyLocationEnabled(true);
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setScaleControlsEnabled(true);
        mapView.getMap().getUiSettings().setLogoPosition(2);
        mapView.getMap().setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location == null) {
                    return;
                }
                MarkerOptions markerOptions = new MarkerOptions();
                // The marker is placed at half the view's right and bottom edges, the centre of
                // the map view; for example, right 1080 and bottom 1600 give pixel (540, 800).
                mapView.getMap().addMarker(markerOptions).setPositionByPixels(mapView.getRight()/2,
                        mapView.getBottom()/2);
                LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                LatLng locationLatLng;
                // The caller's coordinates win only while the first list load is still pending.
                // Once onCameraChangeFinish clears firstLoadList, later location updates centre on
                // the device instead.
                if (!TextUtils.isEmpty(mViewModel.getProvLat()) && mViewModel.isFirstLoadList()) {
                    locationLatLng = new LatLng(Double.valueOf(mViewModel.getProvLat()),
                            Double.valueOf(mViewModel.getProvLng()));
                } else {
                    locationLatLng = currentLatLng;
                }
                moveCameraUpdate(mapView,locationLatLng,18f);
            }
        });
        mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition == null) {
                    return;
                }
                // Nearby places are fetched only for a drag or the first load. Tapping a nearby
                // item sets handDrag false first, so its camera animation does not refetch and
                // replace the list being picked from. Resetting handDrag to true afterwards makes
                // the next camera stop count as a drag again.
                if (mViewModel.isHandDrag() || mViewModel.isFirstLoadList()) {
                    LatLng latLng = cameraPosition.target;
                    // The new map centre is passed to AppUtil.getCircumInfo; the nearby list is
                    // refreshed only when onGetMessage receives code 4.
                    AppUtil.getCircumInfo(mContext,latLng.latitude,latLng.longitude);
                    mViewModel.setFirstLoadList(false);
                }
                mViewModel.setHandDrag(true);
            }
        });
    }

    private void moveCameraUpdate(MapView map,LatLng locationLatLng,Float zoom) {
        // Every camera move in this activity uses zoom 18 and animates rather than jumps.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(locationLatLng, zoom);
        map.getMap().animateCamera(cameraUpdate);
    }

    private void initView() {
        initToolbarNav(mBinding.toolbarContainer.toolbar);
        mBinding.toolbarContainer.toolbarTitle.setText("地址选择");
        // Reads the caller's extras: an event code (a default is used when absent), optional start
        // coordinates as strings, and an optional LiveEventBus key.
        mViewModel.setEventCode(this.getIntent().getIntExtra("event_code", 39));
        mViewModel.setProvLat(this.getIntent().getStringExtra("lat"));
        mViewModel.setProvLng(this.getIntent().getStringExtra("lng"));
        mViewModel.setLiveDataCode(this.getIntent().getStringExtra("live_data_code"));

        etSearchCityPoi = mBinding.etSearchCityPoi;
        tvEnsureCommitBtn = mBinding.tvEnsureCommitBtn;
        tvEnsureCommitBtn.setOnClickListener(v -> {
            selectCity();
        });
        // 初始化地图相关
        mvBranchAddressChoose = mBinding.mvBranchAddressChoose;
        rvBranchAddressChoose = mBinding.rvBranchAddressChoose;

        // 初始化 搜索框搜索结果
        rvSearchByInputText = mBinding.rvSearchByInputText;
        rvSearchHistory = mBinding.rvSearchHistory;
        // 初始化 点地址结果
        rvBranchAddressChoose.setLayoutManager(new LinearLayoutManager(mContext));
        poiListAdapter = new PoiListAdapter(R.layout.item_branch_poi_list);
        rvBranchAddressChoose.setAdapter(poiListAdapter);
        poiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 选中当前地址
            poiListAdapter.changeCheckedPositon(position);
            double latitude = poiListAdapter.getItem(position).getLatLonPoint().getLatitude();
            double longitude = poiListAdapter.getItem(position).getLatLonPoint().getLongitude();
            LatLng locationLatLng = new LatLng(latitude,longitude);
            // Marks the coming camera move as programmatic so onCameraChangeFinish keeps the
            // current list.
            mViewModel.setHandDrag(false);
            moveCameraUpdate(mapView,locationLatLng,18f);
        });
        // 初始化搜索结果
        rvSearchByInputText.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new SearchPlaceListAdapter(R.layout.item_branch_poi_list);
        rvSearchByInputText.setAdapter(searchAdapter);
        // 点击搜索结果后，地址列表只保留该条结果并选中
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            double latitude = searchAdapter.getItem(position).getLatLonPoint().getLatitude();
            double longitude = searchAdapter.getItem(position).getLatLonPoint().getLongitude();
            List<PoiItem> searchList = new ArrayList<>();
            searchList.add(searchAdapter.getItem(position));
            // The nearby list is reduced to the tapped search result and that result is checked.
            // searchClick is set so the next nearby update is appended after it instead of
            // replacing it.
            poiListAdapter.setNewData(searchList);
            poiListAdapter.changeCheckedPositon(0);
            LatLng locationLatLng = new LatLng(latitude,longitude);
            moveCameraUpdate(mapView,locationLatLng,18f);
            mViewModel.setSearchClick(true);
            mViewModel.getShowSearchList().setValue(false);
        });
        // 历史记录
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(mContext));
        myPoiListAdapter = new MyPoiListAdapter(R.layout.item_branch_poi_list);
        rvSearchHistory.setAdapter(myPoiListAdapter);
        myPoiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyPoiItem poiItem = myPoiListAdapter.getItem(position);
            mViewModel.getEventMap().put("prov",poiItem.getProv());
            mViewModel.getEventMap().put("city",poiItem.getCity());
            mViewModel.getEventMap().put("county",poiItem.getCounty());
            // The detail joins title and snippet with two spaces, for example "Station" and "No. 1
            // Road" become "Station  No. 1 Road", the same format selectCity uses.
            mViewModel.getEventMap().put("detail",poiItem.getTitle() + "  " + poiItem.getSnippet());
            mViewModel.getEventMap().put("lat",poiItem.getLat());
            mViewModel.getEventMap().put("lng",poiItem.getLng());
            MapChooseDTO mapChooseDTO = MapChooseDTO.builder()
                    .prov(poiItem.getProv())
                    .city(poiItem.getCity())
                    .county(poiItem.getCounty())
                    .detail(poiItem.getTitle() + "  " + poiItem.getSnippet())
                    .lat(poiItem.getLat())
                    .lng(poiItem.getLng())
                    .build();
            // EventBus always receives the map; the DTO is sent only when a LiveEventBus key was
            // supplied. A history pick does not call saveHistory, so the stored order stays
            // unchanged.
            EventBusUtils.post(new EventMessage<>(mViewModel.getEventCode(),mViewModel.getEventMap()));
            if (!TextUtils.isEmpty(mViewModel.getLiveDataCode())) {
                LiveEventBus.get(mViewModel.getLiveDataCode()).post(mapChooseDTO);
            }
            this.finish();
        });
    }


    /**
     * 地址搜索
     */
    private void searchRange() {
        // History is opened both on focus and on click, which covers a tap while the field already
        // has focus.
        etSearchCityPoi.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showHistory();
            }
        });
        etSearchCityPoi.setOnClickListener(view -> {
            showHistory();
        });
        // Every change to the search words starts a new asynchronous search of up to 50 results
        // from page 1, and its hits arrive in onPoiSearched.
        mViewModel.getSearchWords().observe(this,newText -> {
            mViewModel.getShowHistory().setValue(false);
            mViewModel.getShowSearchList().setValue(true);

            // Blank or whitespace-only text hides the search list again, although the search below
            // still runs.
            if (newText.trim().length() == 0) {
                mViewModel.getShowSearchList().setValue(false);
            }

            PoiSearch.Query query = new PoiSearch.Query(newText,"", "");
            query.setPageSize(50);
            query.setPageNum(1);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        });
    }

    /**
     * 获取历史记录
     */
    private void showHistory() {
        // History is stored as a JSON array string under the key "poiItem"; when it is empty, the
        // history panel stays as it was.
        String json = SPUtils.getInstance().getString("poiItem");
        if (!TextUtils.isEmpty(json)) {
            mViewModel.getShowHistory().setValue(true);
            List<MyPoiItem> poiItemList = JSON.parseArray(json, MyPoiItem.class);
            myPoiListAdapter.setNewData(poiItemList);
        }
    }

    public void selectCity() {
        // The item at the checked position is read. When getItem yields null, nothing is posted or
        // saved, but the activity still finishes.
        int adapterPositon = poiListAdapter.getCheckedPosition();
        PoiItem item = poiListAdapter.getItem(adapterPositon);
        if (item != null) {
            mViewModel.getEventMap().put("prov",item.getProvinceName());
            mViewModel.getEventMap().put("city",item.getCityName());
            mViewModel.getEventMap().put("county",item.getAdName());
            mViewModel.getEventMap().put("detail",item.getTitle() + "  " + item.getSnippet());
            mViewModel.getEventMap().put("lat",item.getLatLonPoint().getLatitude());
            mViewModel.getEventMap().put("lng",item.getLatLonPoint().getLongitude());
            // The pick is saved to history before the result is posted.
            saveHistory(item);
            MapChooseDTO mapChooseDTO = MapChooseDTO.builder()
                    .prov(item.getProvinceName())
                    .city(item.getCityName())
                    .county(item.getAdName())
                    .detail(item.getTitle() + "  " + item.getSnippet())
                    .lat(item.getLatLonPoint().getLatitude())
                    .lng(item.getLatLonPoint().getLongitude())
                    .build();
            EventBusUtils.post(new EventMessage<>(mViewModel.getEventCode(),mViewModel.getEventMap()));
            if (!TextUtils.isEmpty(mViewModel.getLiveDataCode())) {
                LiveEventBus.get(mViewModel.getLiveDataCode()).post(mapChooseDTO);
            }
        }
        this.finish();
    }
    // 保存历史记录
    private void saveHistory(PoiItem poiItem) {
        String json = SPUtils.getInstance().getString("poiItem");
        MyPoiItem myPoiItem = new MyPoiItem();
        myPoiItem.setProv(poiItem.getProvinceName());
        myPoiItem.setCity(poiItem.getCityName());
        myPoiItem.setCounty(poiItem.getAdName());
        myPoiItem.setTitle(poiItem.getTitle());
        myPoiItem.setSnippet(poiItem.getSnippet());
        myPoiItem.setLat(poiItem.getLatLonPoint().getLatitude());
        myPoiItem.setLng(poiItem.getLatLonPoint().getLongitude());
        // The first save creates a one-item list.
        if (TextUtils.isEmpty(json)){
            List<MyPoiItem> list = new ArrayList<>();
            list.add(myPoiItem);
            String poiItems = JSON.toJSONString(list);
            SPUtils.getInstance().put("poiItem", poiItems);
        } else {
            List<MyPoiItem> poiItemList = JSON.parseArray(json, MyPoiItem.class);
            for(MyPoiItem po:poiItemList){
                // Duplicates are detected with MyPoiItem.equals. A repeat leaves the stored list
                // untouched, including its order.
                if (myPoiItem.equals(po)){
                    return;
                }
            }

            // New entries go to index 0, so the stored history lists the most recent picks first.
            poiItemList.add(0,myPoiItem);
            String poiItems = JSON.toJSONString(poiItemList);
            SPUtils.getInstance().put("poiItem", poiItems);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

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
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overloads forward to the map so its state is stored along with the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Because it is sticky, a code 4 message posted before this activity subscribed is still
     * delivered. It is removed afterwards so it is not redelivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() == 4) {
            // The payload is cast without a check, so code 4 messages must carry a List of
            // PoiItem.
            List<PoiItem> poiItems = (List<PoiItem>)message.getData();
            rvBranchAddressChoose.scrollToPosition(0);
            poiListAdapter.changeCheckedPositon(0);
            // After a search pick, the fetched places are appended below the single chosen result,
            // keeping it at index 0 and checked. Otherwise the list is replaced. The flag is
            // cleared either way.
            if (mViewModel.isSearchClick()) {
                poiListAdapter.addData(poiItems);
            } else {
                poiListAdapter.setNewData(poiItems);
            }
            mViewModel.setSearchClick(false);
            EventBusUtils.removeSticky(message);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The result code is not checked. A missing result is ignored; otherwise the search list
        // is replaced with whatever getPois returns.
        if (poiResult == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        searchAdapter.setNewData(pois);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back closes the history panel first, then the search list. Only when neither is
            // showing does the default handling run and leave the activity.
            if ((boolean)mViewModel.getShowHistory().getValue()) {
                mViewModel.getShowHistory().setValue(false);
                return false;
            } else if ((boolean)mViewModel.getShowSearchList().getValue()) {
                mViewModel.getShowSearchList().setValue(false);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

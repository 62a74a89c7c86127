/*
 * Drives the full-truckload shipping screen: it gathers origin and destination addresses, lets the
 * user pick a truck type and meal options from a paged tab view, and keeps distance and price in
 * sync with those choices. initData runs initView, then getLocalAddress, then initLiveData, and
 * initViewObservable reacts to changes in the shared DeliveryCarloadViewModel. Address updates
 * come in on LiveEventBus channels, from the map and city pickers, and from device location. They
 * feed a driving-route search whose distance, together with the invoice, return and option flags,
 * triggers freight recommendation. delivery validates the form, and doDelivery then passes the
 * order to DeliveryDetailInfoActivity, partly as a sticky event and partly as intent extras.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.carload;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MealAdapter;
import cn.cyromex.owner.adapter.TruckTypeViewPagerAdapter;
import cn.cyromex.owner.adapter.present.TruckTypeViewPageAdapterPresent;
import cn.cyromex.owner.bean.dto.MapChooseDTO;
import cn.cyromex.owner.bean.dto.PriceDetailDTO;
import cn.cyromex.owner.controller.activity.DeliveryDetailInfoActivity;
import cn.cyromex.owner.controller.activity.DeliveryHistoryActivity;
import cn.cyromex.owner.controller.activity.MapActivity;
import cn.cyromex.owner.controller.activity.delivery.freight.GetFreightGuideActivity;
import cn.cyromex.owner.controller.activity.delivery.freight.UnCityFreightDetailActivity;
import cn.cyromex.owner.databinding.FragmentDeliveryCarloadBinding;
import cn.cyromex.owner.json.TruckTypeDTO;
import cn.cyromex.owner.json.TruckTypeMealDTO;
import cn.cyromex.owner.json.TruckTypeOtherParaDTO;
import cn.cyromex.owner.util.AMapLocationListener;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.CityBottomDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.suns.base.fragment.MvvmFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 整车发货
 */
@SuppressLint("AutoDispose")
public class DeliveryCarloadFragment extends MvvmFragment<FragmentDeliveryCarloadBinding,
        DeliveryCarloadViewModel> {

    /**
     * Holds the truck-type pages. Each page owns a MealAdapter, reached by page position through
     * getAdapters().
     */
    private TruckTypeViewPagerAdapter truckTypeViewPagerAdapter;
    /**
     * Kept so that initViewPagerListener can unregister the old callback before it registers a new
     * one when the truck types are rendered again.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Replaced with a new instance on every distanceSearch call that has both ends located.
     */
    RouteSearch mRouteSearch;

    @Override
    public void initData() {
        // The views and listeners are set up before location starts, so the adapter and binding
        // already exist when the first address or truck-type data arrives.
        initView();
        getLocalAddress();
        initLiveData();
    }

    private void initLiveData() {
        // Whole addresses chosen in MapActivity come back on the channel name that selectAddress
        // passed as live_data_code. They replace the current origin or destination.
        LiveEventBus.get("caseAddress", MapChooseDTO.class).observe(this, mapChooseDTO -> {
            viewModel.mCaseLiveData.postValue(mapChooseDTO);
        });
        LiveEventBus.get("aimAddress", MapChooseDTO.class).observe(this, mapChooseDTO -> {
            viewModel.mAimLiveData.postValue(mapChooseDTO);
        });
        // Geocoding results carry only coordinates, so they are patched into the address already
        // held rather than replacing it. Each value goes through String.valueOf and then
        // Double.valueOf, so a number or a numeric string both parse.
        LiveEventBus.get("loadAddress", Map.class).observe(this, s -> {
            MapChooseDTO origin = viewModel.mCaseLiveData.getValue();
            origin.setLat(Double.valueOf(String.valueOf(s.get("lat"))));
            origin.setLng(Double.valueOf(String.valueOf(s.get("lng"))));
            viewModel.mCaseLiveData.postValue(origin);
        });
        LiveEventBus.get("unLoadAddress", Map.class).observe(this, s -> {
            MapChooseDTO origin = viewModel.mAimLiveData.getValue();
            origin.setLat(Double.valueOf(String.valueOf(s.get("lat"))));
            origin.setLng(Double.valueOf(String.valueOf(s.get("lng"))));
            viewModel.mAimLiveData.postValue(origin);
        });
        // A meal selection changed on the visible page. Posting currentMealNameListLiveData here,
        // unlike setSelectedMeal, lets the observer recompute the freight for intra-city truck
        // types.
        LiveEventBus.get("onMealChange").observe(this, event -> {
            List<String> selectPostitionIds = ((MealAdapter) truckTypeViewPagerAdapter.getAdapters().get(binding.viewPager.getCurrentItem())).getSelectPostitionIds();
            viewModel.currentTruckTypePisitionList.postValue(selectPostitionIds);
            List<String> selectMealNameList = ((MealAdapter) truckTypeViewPagerAdapter.getAdapters().get(binding.viewPager.getCurrentItem())).getSelectMealNameList();
            viewModel.currentMealNameListLiveData.postValue(selectMealNameList);
            viewModel.currentMealNameList=selectMealNameList;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        truckTypeViewPagerAdapter = new TruckTypeViewPagerAdapter();
        // The arrow callbacks step the pager one page back or forward from the current item.
        truckTypeViewPagerAdapter.setTruckTypeViewPageAdapterPresent(new TruckTypeViewPageAdapterPresent() {
            @Override
            public void leftPresent() {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }

            @Override
            public void rightPresent() {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }
        });
        binding.viewPager.setAdapter(truckTypeViewPagerAdapter);
        // Each tab is titled with the truck type name at the same adapter position, so tabs and
        // pages always line up.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (
                tab, position) -> tab.setText(truckTypeViewPagerAdapter.getItem(position).getName())).attach();
        // All three flags use "1" for checked and "2" for unchecked. The observers and the order
        // parameters compare against these exact strings.
        binding.cbIncriCityInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.isIncriCityNeedInvoice.postValue(isChecked ? "1" : "2");
        });
        binding.cbIsReturn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.isNeedReturn.postValue(isChecked ? "1" : "2");
        });
        // Flips the checked state on the truck type's single extra option, if it has one, and
        // reposts it so the freight observer runs again.
        binding.cbOtherPara.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TruckTypeOtherParaDTO truckTypeOtherParaDTO = viewModel.currentOtherParaLiveData.getValue();
            if (truckTypeOtherParaDTO != null) {
                truckTypeOtherParaDTO.setChecked(isChecked);
                viewModel.currentOtherParaLiveData.postValue(truckTypeOtherParaDTO);
            }
        });
        binding.tvDeliveryHistory.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DeliveryHistoryActivity.class));
        });
        binding.tvIncriCityLoadAddress.setOnClickListener(v -> {
            selectAddress(true);
        });
        binding.tvIncriCityUnloadAddress.setOnClickListener(v -> {
            selectAddress(false);
        });
        // On finger release, the field is made focusable and takes focus. If it is still empty,
        // the map picker opens instead and the event is consumed, so typing only starts once an
        // address exists.
        binding.etStartAddressDetail.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.etStartAddressDetail.setFocusable(true);
                binding.etStartAddressDetail.setFocusableInTouchMode(true);
                binding.etStartAddressDetail.requestFocus();
                if (TextUtils.isEmpty(binding.etStartAddressDetail.getText().toString())) {
                    selectAddress(true);
                    return true;
                }
            }
            return false;
        });
        binding.etArrivedAddressDetail.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.etArrivedAddressDetail.setFocusable(true);
                binding.etArrivedAddressDetail.setFocusableInTouchMode(true);
                binding.etArrivedAddressDetail.requestFocus();
                if (TextUtils.isEmpty(binding.etArrivedAddressDetail.getText().toString())) {
                    selectAddress(false);
                    return true;
                }
            }
            return false;
        });
        binding.tvUnincriCityCaseAddress.setOnClickListener(v -> {
            showSelectCityDialog(true);
        });
        binding.tvUnincriCityAimAddress.setOnClickListener(v -> {
            showSelectCityDialog(false);
        });
        binding.cbNotIncriCityInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.isNotIncriCityNeedInvoice.postValue(isChecked ? "1" : "2");
        });
        // Touching the freight input clears the invoice box. Returning false lets the edit text
        // still handle the touch normally.
        binding.etMoney.setOnTouchListener((v, event) -> {
            binding.cbNotIncriCityInvoice.setChecked(false);
            return false;
        });
        // The price breakdown needs both ends. The extra option is sent as the marker "0" when it
        // is checked, and the distance is sent as text. A null distance becomes the string "null".
        binding.tvMoneyDetail.setOnClickListener(v -> {
            if (viewModel.mCaseLiveData.getValue() == null) {
                SunsToastUtils.showCenterShortToast("请选择发货地");
                return;
            }
            if (viewModel.mAimLiveData.getValue() == null) {
                SunsToastUtils.showCenterShortToast("请选择到货地");
                return;
            }
            List<String> currentOtherPara = new ArrayList<>();
            TruckTypeOtherParaDTO truckTypeOtherParaDTO = viewModel.currentOtherParaLiveData.getValue();
            if (truckTypeOtherParaDTO != null && truckTypeOtherParaDTO.isChecked()) {
                currentOtherPara.add("0");
            }
            PriceDetailDTO dto = PriceDetailDTO.builder()
                    .rentalTruckType(viewModel.currentTruckType.getValue().getTruckTypeId())
                    .rentalTruckType2(viewModel.currentTruckTypePisitionList.getValue())
                    .distance(String.valueOf(viewModel.distance.getValue()))
                    .isNeedReturn(viewModel.isNeedReturn.getValue())
                    .isNeedInvoice(viewModel.isIncriCityNeedInvoice.getValue())
                    .caseCityName(viewModel.mCaseLiveData.getValue().getCity())
                    .rentalTruckOtherPara(currentOtherPara)
                    .title(viewModel.currentTruckType.getValue().getName())
                    .build();
            Intent intent = new Intent(getActivity(), GetFreightGuideActivity.class);
            intent.putExtra("priceDetailDTO", dto);
            startActivity(intent);
        });
        // The non-intra-city breakdown also needs typed freight, but it passes uploadMoney, which
        // can differ from the typed amount when an invoice is requested.
        binding.tvUncityFreightDetail.setOnClickListener(v -> {
            if (viewModel.mCaseLiveData.getValue() == null) {
                SunsToastUtils.showCenterShortToast("请选择发货地");
                return;
            }
            if (viewModel.mAimLiveData.getValue() == null) {
                SunsToastUtils.showCenterShortToast("请选择到货地");
                return;
            }
            if (TextUtils.isEmpty(viewModel.inputMoney.getValue())) {
                SunsToastUtils.showCenterShortToast("请输入运费");
                return;
            }
            startActivity(new Intent(getActivity(), UnCityFreightDetailActivity.class).putExtra("money", viewModel.uploadMoney.getValue()).putExtra("isNeedInvoice", viewModel.isNotIncriCityNeedInvoice.getValue()).putExtra("distance", viewModel.distance.getValue()));
        });
        // tvDelivery and tvPublish pass the same method string, so they behave alike. Only
        // tvReservation passes the reservation variant.
        binding.tvDelivery.setOnClickListener(v -> {
            delivery("现在用车");
        });
        binding.tvPublish.setOnClickListener(v -> {
            delivery("现在用车");
        });
        binding.tvReservation.setOnClickListener(v -> {
            delivery("预约用车");
        });
    }

    /**
     * isStartOrEnd set to true fills the origin and false fills the destination. A saved address
     * is used as it is, while a bare province, city and county is built from the picker fields.
     */
    private void showSelectCityDialog(boolean isStartOrEnd) {
        CityBottomDialog cityBottomDialog = new CityBottomDialog(getActivity(), 1);
        cityBottomDialog.setmConfimClickListener((prov, city, county, town, address) -> {
            MapChooseDTO mapChooseDTO;
            if (address != null) {
                mapChooseDTO = MapChooseDTO.getMapChooseDtoByUsualDeliveryAddress(address);
            } else {
                mapChooseDTO = MapChooseDTO.builder().prov(prov).city(city).county(county).build();
            }
            if (isStartOrEnd) {
                viewModel.mCaseLiveData.postValue(mapChooseDTO);
            } else {
                viewModel.mAimLiveData.postValue(mapChooseDTO);
            }
            // Either end is geocoded from prov, city and county only when it has no coordinates.
            // The result comes back on the "loadAddress" or
            // "unLoadAddress" channel, where only lat and lng are patched into the current value.
            if (mapChooseDTO.getLat() == null || mapChooseDTO.getLng() == null) {
                AppUtil.getLatLngByAddress(prov + city + county, getActivity(), isStartOrEnd ? "loadAddress" : "unLoadAddress");
            }
        });
        new XPopup.Builder(getActivity()).asCustom(cityBottomDialog).show();
    }

    /**
     * The map picker receives the channel name to answer on. When an origin exists, it also gets
     * the origin's coordinates and the has_address flag, even when the destination is being
     * chosen.
     */
    private void selectAddress(boolean isCaseOrAim) {
        if (viewModel.mCaseLiveData.getValue() != null) {
            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("live_data_code", isCaseOrAim ? "caseAddress" : "aimAddress").putExtra("lat", viewModel.mCaseLiveData.getValue().getLat() + "").putExtra("lng", viewModel.mCaseLiveData.getValue().getLng() + "").putExtra("has_address", "1"));
        } else {
            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("live_data_code", isCaseOrAim ? "caseAddress" : "aimAddress"));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // New truck-type lists rebuild the pager. Empty or null lists leave the current pages
        // untouched.
        viewModel.truckTypeLiveData.observe(this, truckTypeDTOS -> {
            if (!CollectionUtils.isEmpty(truckTypeDTOS)) {
                renderTuckUI(truckTypeDTOS);
            }
        });

        // Only an origin with coordinates reloads city-dependent data and searches the route. An
        // origin still waiting for geocoding is ignored until the loadAddress patch arrives.
        viewModel.mCaseLiveData.observe(this, mapChooseDTO -> {
            if (mapChooseDTO.getLat() != null && mapChooseDTO.getLng() != null) {
                initPreReadData(mapChooseDTO.getCity());
                distanceSearch();
            }
        });

        viewModel.mAimLiveData.observe(this, mapChooseDTO -> {
            if (mapChooseDTO.getLat() != null && mapChooseDTO.getLng() != null) {
                distanceSearch();
            }
        });

        // Distance, both invoice flags, the return flag and the extra option each trigger a
        // freight recommendation. A meal change triggers one only for intra-city truck types.
        viewModel.distance.observe(this, aFloat -> {
            recommedFreight();
        });

        viewModel.isIncriCityNeedInvoice.observe(this, s -> {
            recommedFreight();
        });
        viewModel.isNeedReturn.observe(this, s -> {
            recommedFreight();
        });

        viewModel.currentMealNameListLiveData.observe(this, strings -> {
            if (viewModel.isIncricity()) {
                recommedFreight();
            }
        });

        viewModel.currentOtherParaLiveData.observe(this, truckTypeOtherParaDTO -> {
            recommedFreight();
        });

        // For non-intra-city orders, turning the invoice on asks the view model for a service
        // charge. Turning it off copies uploadMoney back into the input, so the two amounts match
        // again.
        viewModel.isNotIncriCityNeedInvoice.observe(this, s -> {
            if("1".equals(s)){
                viewModel.getServiceCharge();
            }
            if("2".equals(s)){
                viewModel.inputMoney.postValue(viewModel.uploadMoney.getValue());
            }
        });
        // While no invoice is requested, every typed amount is mirrored into uploadMoney, which is
        // the amount later sent as freight.
        viewModel.inputMoney.observe(this, s -> {
            if("2".equals(viewModel.isNotIncriCityNeedInvoice.getValue())){
                viewModel.uploadMoney.postValue(s);
            }
        });
    }

    /**
     * Runs only when both ends have latitude and longitude. The result arrives asynchronously and
     * is posted to the distance LiveData, which then triggers a freight recommendation.
     */
    private void distanceSearch() {
        MapChooseDTO mStartAddressBean = viewModel.mCaseLiveData.getValue();
        MapChooseDTO mEndAddressBean = viewModel.mAimLiveData.getValue();

        if (mStartAddressBean != null && mEndAddressBean != null
                && mStartAddressBean.getLat() != null && mStartAddressBean.getLng() != null
                && mEndAddressBean.getLat() != null && mEndAddressBean.getLng() != null) {
            mRouteSearch = new RouteSearch(getActivity());
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
                    // 1000 表示查询成功，距离换算为公里
                    if (rCode == 1000) {
                        DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        // The first path's length in meters is converted to kilometers. For
                        // example, 12345 m gives 12.345.
                        float distance = (float) drivePath.getDistance() / 1000f;
                        viewModel.distance.postValue(distance);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
                }
            });
            LatLonPoint start = new LatLonPoint(mStartAddressBean.getLat(), mStartAddressBean.getLng());
            LatLonPoint end = new LatLonPoint(mEndAddressBean.getLat(), mEndAddressBean.getLng());
            // 起始点终止点
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
            // The request is built from the two points. Only the driving callback is implemented,
            // so no other route type produces a result.
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
            mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);
        }
    }

    private void recommedFreight() {
        viewModel.recomentFreight();
    }

    @SuppressLint("CheckResult")
    private void renderTuckUI(List<TruckTypeDTO> list) {
        if (!CollectionUtils.isEmpty(list)) {
            initViewPagerData(list);
            initViewPagerListener();
        }
    }

    /**
     * Runs after every render. Without the unregister step, each new truck-type list would add
     * another callback and repeat every page-change update.
     */
    private void initViewPagerListener() {
        //ViewPage页面改变切换监听
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a page sets, in order, whether the truck type is intra-city, the
                // current truck type, its meal selection and its extra option. For intra-city
                // types the invoice box is also cleared.
                viewModel.inIncriCity.postValue(truckTypeViewPagerAdapter.getItem(position).getIsIncraCity());
                if (viewModel.isIncricity()) {
                    binding.cbIncriCityInvoice.setChecked(false);
                }
                viewModel.currentTruckType.postValue(truckTypeViewPagerAdapter.getItem(position));
                setSelectedMeal(position);
                initOtherPara(position);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    //设置选中的车型
    private void setSelectedMeal(int position) {
        List<String> selectPostitionIds = ((MealAdapter) truckTypeViewPagerAdapter.getAdapters().get(position)).getSelectPostitionIds();
        viewModel.currentTruckTypePisitionList.postValue(selectPostitionIds);
        List<String> selectMealNameList = ((MealAdapter) truckTypeViewPagerAdapter.getAdapters().get(position)).getSelectMealNameList();
        viewModel.currentMealNameList = selectMealNameList;
    }

    /**
     * otherPara is a JSON array, but only its first entry is kept as the current option. An empty
     * or unparsable-to-empty list posts null, which hides the option from the freight and order
     * steps.
     */
    private void initOtherPara(int position) {
        List<TruckTypeOtherParaDTO> truckOtherParas = JSON.parseArray(truckTypeViewPagerAdapter.getItem(position).getOtherPara(), TruckTypeOtherParaDTO.class);
        if (!CollectionUtils.isEmpty(truckOtherParas)) {
            viewModel.currentOtherParaLiveData.postValue(truckOtherParas.get(0));
        } else {
            viewModel.currentOtherParaLiveData.postValue(null);
        }
    }

    //ViewPage填充数据
    private void initViewPagerData(List<TruckTypeDTO> list) {
        if (!CollectionUtils.isEmpty(truckTypeViewPagerAdapter.getData())) {
            TruckTypeDTO truckTypeDTO = truckTypeViewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTruckTypeId().equals(truckTypeDTO.getTruckTypeId())) {
                    List<TruckTypeMealDTO> oldList = JSON.parseArray(list.get(i).getMeal(), TruckTypeMealDTO.class);
                    List<TruckTypeMealDTO> newList = ((MealAdapter) truckTypeViewPagerAdapter.getAdapters().get(binding.viewPager.getCurrentItem())).getData();
                    for (int j = 0; j < oldList.size(); j++) {
                        for (TruckTypeMealDTO dto : newList) {
                            if (oldList.get(j).getMealName().equals(dto.getMealName())) {
                                oldList.set(j, dto);
                                break;
                            }
                        }
                    }
                    list.get(i).setMeal(JSON.toJSONString(oldList));
                    break;
                }
            }
        }
        truckTypeViewPagerAdapter.setNewData(list);
        // The offscreen limit equals the number of truck types, so every page is kept built rather
        // than recycled.
        binding.viewPager.setOffscreenPageLimit(list.size());
    }

    /**
     * 获取本地地址
     */
    private void getLocalAddress() {
        AMapLocationListener aMapLocationListener = new AMapLocationListener(getActivity());
        aMapLocationListener.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation aMapLocation) {
                // The located address is applied only for a logged-in user whose cargo types are
                // not loaded yet. Posting it also reaches the origin observer, which calls
                // prereadData again when the location has coordinates.
                if (AppUtil.getUserInfo() != null && viewModel.cargoTypeList == null) {
                    MapChooseDTO mStartAddressBean = MapChooseDTO.getMapChooseDtoByAMapLocation(aMapLocation);
                    viewModel.mCaseLiveData.postValue(mStartAddressBean);
                    initPreReadData(aMapLocation.getCity());
                }
            }

            @Override
            public void error() {
                // If location fails, data is still preloaded with an empty city name under the
                // same conditions.
                if (AppUtil.getUserInfo() != null && viewModel.cargoTypeList == null) {
                    initPreReadData("");
                }
            }
        });
        // The listener is tied to the fragment lifecycle, so location follows the fragment's start
        // and stop.
        getLifecycle().addObserver(aMapLocationListener);
    }

    private void initPreReadData(String city) {
        viewModel.prereadData(city);
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. The ends must both
     * exist. Identical province, city and county need both detail texts. Intra-city types need
     * both details. Other types need typed freight and may ask for confirmation.
     */
    private void delivery(String method) {
        MapChooseDTO mStartAddressBean = viewModel.mCaseLiveData.getValue();
        MapChooseDTO mEndAddressBean = viewModel.mAimLiveData.getValue();
        if (mStartAddressBean != null && mEndAddressBean != null) {
            if (mStartAddressBean.getProv().equals(mEndAddressBean.getProv()) && mStartAddressBean.getCity().equals(mEndAddressBean.getCity()) && mStartAddressBean.getCounty().equals(mEndAddressBean.getCounty()) && ("".equals(binding.etStartAddressDetail.getText().toString()) || "".equals(binding.etArrivedAddressDetail.getText().toString()))) {
                SunsToastUtils.showCenterLongToast("您选择的装卸货省市县地址相同，需要填写详细地址");
                return;
            }
            if (viewModel.isIncricity()) {
                if (AppUtil.isEmpty(binding.etStartAddressDetail.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("您选择的是同城车型，需要填写发货详细地址");
                    return;
                }
                if (AppUtil.isEmpty(binding.etArrivedAddressDetail.getText().toString())) {
                    SunsToastUtils.showCenterLongToast("您选择的是同城车型，需要填写卸货详细地址");
                    return;
                }
            }

            if(!viewModel.isIncricity()){
                if (TextUtils.isEmpty(viewModel.inputMoney.getValue())) {
                    SunsToastUtils.showCenterShortToast("请填写运费");
                    return;
                }
                // If uploadMoney is below the reference start price, for example 800 against 1000,
                // a confirm popup at 70% of screen width is shown. The order only proceeds if the
                // user confirms.
                if(Double.valueOf(viewModel.uploadMoney.getValue())<viewModel.referenceStartPrice.getValue()){
                    new XPopup.Builder(getActivity()).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7)).asConfirm("", "当前运费低于最低推荐运费，是否确认发货", () -> {
                        doDelivery(method);
                    }).bindLayout(R.layout.my_confim_popup).show();
                    return;
                }
            }
            doDelivery(method);
        } else {
            SunsToastUtils.showCenterLongToast("请确认您填写的地址是否正确");
        }
    }

    /**
     * Origin, truck and price data go into a map that is posted as a sticky event with code 96
     * before the detail activity starts. Destination data goes in the intent extras.
     */
    private void doDelivery(String method) {
        MapChooseDTO mStartAddressBean = viewModel.mCaseLiveData.getValue();
        MapChooseDTO mEndAddressBean = viewModel.mAimLiveData.getValue();
        WeakHashMap<String, Object> urlParams = new WeakHashMap<>();
        urlParams.put("case_prov_name", mStartAddressBean.getProv());
        urlParams.put("case_city_name", mStartAddressBean.getCity());
        urlParams.put("case_county_name", mStartAddressBean.getCounty());
        // For intra-city types, the origin detail comes from the address object, and otherwise
        // from the typed field. aim_info below follows the same rule.
        urlParams.put("case_info", viewModel.isIncricity() ? mStartAddressBean.getDetail() : binding.etStartAddressDetail.getText().toString());
        urlParams.put("case_lat", mStartAddressBean.getLat());
        urlParams.put("case_lng", mStartAddressBean.getLng());
        urlParams.put("distance", viewModel.distance.getValue());
        TruckTypeDTO currentTruckType = viewModel.currentTruckType.getValue();
        //卡车类型，车型名称
        urlParams.put("rental_truck_type", currentTruckType.getName());
        //运费
        urlParams.put("totalPrice", viewModel.totalMoney.getValue());
        //车型
        List<String> currentMealNameList = viewModel.currentMealNameList;
        // Removes the catch-all meal name from the view model's list itself, not from a copy,
        // before it is sent as rental_truck_type2.
        currentMealNameList.remove("不限车型");
        urlParams.put("rental_truck_type2", currentMealNameList);
        List<String> currentOtherPara = new ArrayList<>();
        if (viewModel.currentOtherParaLiveData.getValue() != null && viewModel.currentOtherParaLiveData.getValue().isChecked()) {
            currentOtherPara.add(viewModel.currentOtherParaLiveData.getValue().getParaName());
        }
        urlParams.put("rental_truck_other_para", currentOtherPara);
        // Freight is sent with two decimals, for example "1234.5" becomes "1234.50". The
        // formatting uses the default locale.
        String stringFormat = String.format("%.2f", Double.valueOf(viewModel.uploadMoney.getValue()));
        urlParams.put("freight", stringFormat);
        // The invoice flag comes from the intra-city checkbox or from the non-intra-city checkbox,
        // matching the current truck type. The same value goes into both the map and the intent.
        String isNeedInvoice=(viewModel.isIncricity()?viewModel.isIncriCityNeedInvoice:viewModel.isNotIncriCityNeedInvoice).getValue();
        urlParams.put("is_need_invoice", isNeedInvoice);
        urlParams.put("is_need_return", viewModel.isNeedReturn.getValue());
        urlParams.put("is_incra_city", viewModel.inIncriCity.getValue());
        urlParams.put("cargoTypeMsg", viewModel.cargoTypeList);
        urlParams.put("mWeight", currentTruckType.getWeight());
        LogUtils.e(urlParams.toString());
        EventBusUtils.postSticky(new EventMessage<>(96, urlParams));
        startActivity(new Intent(getActivity(), DeliveryDetailInfoActivity.class)
                .putExtra("aim_prov_name", mEndAddressBean.getProv())
                .putExtra("aim_city_name", mEndAddressBean.getCity())
                .putExtra("aim_county_name", mEndAddressBean.getCounty())
                .putExtra("aim_info", viewModel.isIncricity() ? mEndAddressBean.getDetail() : binding.etArrivedAddressDetail.getText().toString())
                .putExtra("aim_lat", mEndAddressBean.getLat())
                .putExtra("aim_lng", mEndAddressBean.getLng())
                .putExtra("is_reservation", method).putExtra("truck_weight", currentTruckType.getWeight()).putExtra("truck_volume", currentTruckType.getVolume()).putExtra("is_need_invoice",isNeedInvoice).putExtra("is_city_car",viewModel.inIncriCity.getValue()).putExtra("totalPrice",viewModel.totalMoney.getValue()).putExtra("show_freight", (viewModel.isIncricity()?viewModel.showMoney:viewModel.inputMoney).getValue()));
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected DeliveryCarloadViewModel getViewModel() {
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the host activity.
        return new ViewModelProvider(this).get(DeliveryCarloadViewModel.class);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_carload;
    }

    @Override
    protected void initParameters() {

    }
}

/*
 * Lists vehicles near a point passed as the lat and lng intent extras, in a pull-to-refresh
 * RecyclerView. The is_incra_city extra picks the data source. "1" uses the truck-nearby query,
 * whose items already carry phone, name and plate. Any other value, null included, uses the
 * nearby-car query and fetches driver details by vehicle id when an item child is tapped. Either
 * way the contact ends in a call dialog. Every request is disposed at ON_DESTROY, and nothing is
 * loaded unless user info is present.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.NearByCarAdapter;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.bean.LocationBean;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.NearByCarDriverMsg;
import cn.cyromex.owner.json.NearByCarMsg;
import cn.cyromex.owner.json.TongChengNearCarMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.LocationUtil;
import cn.cyromex.owner.view.decoration.BottomDecoration;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class NearByCarActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_near_by_car)
    RecyclerView rvNearByCar;
    private NearByCarAdapter mAdapter;
    /**
     * Kept as strings from the intent so a pull to refresh reruns the same query; they may be null
     * if the extras are absent.
     */
    private String mLat;
    private String mLng;
    /**
     * "1" selects the truck-nearby branch in both initData and the click handler; empty until read
     * from the intent.
     */
    private String is_incra_city = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("附近车辆");
        initToolbarNav(toolbar);
        // Without user info the list, adapter and refresh listener are never set up and no request
        // is sent.
        if (AppUtil.getUserInfo() != null) {
            Intent inte = getIntent();
            mLat = inte.getStringExtra("lat");
            mLng = inte.getStringExtra("lng");
            is_incra_city = inte.getStringExtra("is_incra_city");
            // The request starts before initView creates mAdapter; its success handler uses
            // mAdapter, so it relies on the reply arriving after this method returns.
            initData(mLat, mLng);
            initView(is_incra_city);
        }
    }

    private void initView(final String type) {
        rvNearByCar.setLayoutManager(new LinearLayoutManager(mContext));
        // 10 dp of bottom spacing per item, converted to pixels for the screen density, e.g. 30 px
        // at density 3.
        rvNearByCar.addItemDecoration(new BottomDecoration(ConvertUtils.dp2px(10)));
        if ("1".equals(type)){
            mAdapter = new NearByCarAdapter((R.layout.item_nearby_car));
        }else {
            mAdapter = new NearByCarAdapter((R.layout.item_nearby_car));
        }

        // The empty view shows while the adapter holds no items, such as before the first reply or
        // when the returned list is empty.
        mAdapter.setEmptyView(R.layout.empty_base, rvNearByCar);
        mAdapter.bindToRecyclerView(rvNearByCar);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeated taps on the same view are dropped, so only one dialog or request
                // starts.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Items are cast by type, so the adapter's data must come from the query that
                // matches is_incra_city.
                if ("1".equals(type)){
                    new XPopup.Builder(mContext)
                            .asCustom(new RingUpDialog(mContext, ((TongChengNearCarMsg.ListBean) mAdapter.getItem(position)).getTel(), "http://ad.freight.example/ad_of_cargo",((TongChengNearCarMsg.ListBean) mAdapter.getItem(position)).getName(),((TongChengNearCarMsg.ListBean) mAdapter.getItem(position)).getPlate_num()))
                            .show();
                }else {
                    initDriverInfo(((NearByCarMsg.ListBean) mAdapter.getItem(position)).getVid());
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(mLat, mLng);
            }
        });
    }

    private void initDriverInfo(String vid) {
        // Tied to ON_DESTROY so a reply after the screen closes is discarded. On success the
        // driver's phone, name and plate go to the call dialog; on failure nothing is shown.
        Api.nearbyCarDriverInfo(vid).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                BasicMsg<NearByCarDriverMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<NearByCarDriverMsg>>() {
                });
                new XPopup.Builder(mContext)
                        .asCustom(new RingUpDialog(mContext, basicMsg.getMsg().getTel(), "http://ad.freight.example/ad_of_cargo",basicMsg.getMsg().getName(),basicMsg.getMsg().getPlate_number()))
                        .show();
            }

            @Override
            public void onFail(boolean netError, Object data) {

            }
        });
    }

    private void initData(String lat, String lng) {
        // The two branches differ only in endpoint and reply type; both replace the whole list
        // with the reply's list.
        if ("1".equals(is_incra_city)){
            Api.get_truck_nearby_suns(lat, lng).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                @Override
                public void onSuccess(String data) {
                    BasicMsg<TongChengNearCarMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<TongChengNearCarMsg>>() {
                    });
                    TongChengNearCarMsg nearByCarMsg = basicMsg.getMsg();
                    mAdapter.setNewData(nearByCarMsg.getList());
                    // Ends the refresh animation after a 1000 ms delay; it is called on both
                    // outcomes so the spinner does not stay stuck.
                    smartRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onFail(boolean netError, Object data) {
                    // The mContext check skips finishing the refresh when the context is gone.
                    if (mContext != null)
                        smartRefreshLayout.finishRefresh(1000);
                }
            });
        }else {
            Api.nearbyCar(lat, lng).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                @Override
                public void onSuccess(String data) {
                    BasicMsg<NearByCarMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<NearByCarMsg>>() {
                    });
                    NearByCarMsg nearByCarMsg = basicMsg.getMsg();
                    mAdapter.setNewData(nearByCarMsg.getList());
                    smartRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onFail(boolean netError, Object data) {
                    if (mContext != null)
                        smartRefreshLayout.finishRefresh(1000);
                }
            });
        }

    }

    private void getLocationLatLng() {
        LocationUtil.getInstance().setOnLocationSuncessListener(new LocationUtil.OnLocationSuncessListener() {
            @Override
            public void sucess(LocationBean locationBean) {
                //储存本地位置信息
                Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
                AppUtil.getCircumInfo(mContext, locationBean.getLatitude(), locationBean.getLongitude());
                //停止服务，等待重新调用
                LocationUtil.getInstance().stopLocalService();
                mLat = "" + locationBean.getLatitude();
                mLng = "" + locationBean.getLongitude();
                initData(mLat, mLng);
            }
        }).startLocalService(mContext);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_near_by_car;
    }

}

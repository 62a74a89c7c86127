/*
 * Lists the user's coupons with pull-to-refresh. The list loads on open with initData(true) and
 * again on each refresh with initData(false); the flag is handed to LoadingObserver. Each response
 * replaces the adapter data, updates the count line and ends the refresh. Tapping the
 * go-to-delivery button in a row posts event code 130 on the event bus and closes the screen.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.CouponAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CouponMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.decoration.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CouponListActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCouponList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CouponAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // The request starts before initView, and the callback then relies on mAdapter and the
        // views that initView sets up.
        initData(true);
        initView();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("省事券");
        rvCouponList.setLayoutManager(new LinearLayoutManager(mContext));
        rvCouponList.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(10)));
        mAdapter = new CouponAdapter(R.layout.item_coupon);
        // The adapter must be bound to the RecyclerView before setEmptyView with a layout id,
        // because the empty view is inflated against that RecyclerView.
        mAdapter.bindToRecyclerView(rvCouponList);
        mAdapter.setEmptyView(R.layout.empty_coupon);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(false);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Only the go-to-delivery child reacts; other child clicks are ignored.
                if (view.getId() == R.id.tv_goto_delivery) {
                    // Event code 130 is posted for any subscriber before this screen finishes.
                    EventBusUtils.post(new EventMessage(130));
                    finish();
                }
            }
        });
    }

    private void initData(boolean isRequesting) {
        Api.get_my_coupon()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this, isRequesting) {
                    @Override
                    public void onSuccess(String response) {
                        CouponMsg msg = JSON.parseObject(response, new TypeReference<BasicMsg<CouponMsg>>() {
                        }).getMsg();
                        // setNewData replaces the list, so a refresh never duplicates coupons.
                        mAdapter.setNewData(msg.getList());
                        // The refresh animation is ended after a 1000 ms delay; onFail does the
                        // same so the indicator does not stay up after an error.
                        smartRefreshLayout.finishRefresh(1000);
                        // The count is the size of the returned list: with 3 coupons, 3 appears in
                        // red between the label and the unit, rendered by Html.fromHtml.
                        String html = "可用省事券:&nbsp;<font color='#F53B3B'>" + msg.getList().size() + "</font>&nbsp;张";
                        tvCouponNum.setText(Html.fromHtml(html));
                    }

                    @Override
                    public void onFail(boolean isShow, Object e) {
                        smartRefreshLayout.finishRefresh(1000);
                    }

                });
    }
}

/*
 * Lists, page by page, the orders where the user is the receiver, with pull-to-refresh and
 * load-more. Both triggers set the shared page field and call initData, which requests that page.
 * On reply, initData replaces the list for page 1 or appends to it, and treats fewer than 10 rows
 * as the end. A failed load-more steps page back so the next attempt retries it. Each row's pay
 * button opens the freight payment screen, and tapping a row opens the order details.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AimPayOrderListActivity extends LineBaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    private AimPayOrderAdapter mAdapter;
    /**
     * Next page to request, counting from 1. Refresh resets it to 1, load-more increments it, and
     * a failed load-more decrements it again.
     */
    private int page = 1;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        initToolbarNav(toolbar);
        toolbarTitle.setText("我是收货人");
        initView();
        // Without user info, nothing is requested and the empty view stays.
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean showLoading) {
        // Captures which page this request is for, so its reply can be checked against page after
        // newer requests have changed it.
        final int requestPage = page;
        Api.transport_ord_fro_me_api(page).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext, showLoading) {
            @Override
            public void onSuccess(String msg) {
                // A load-more reply whose page has since moved on is dropped. For example, if a
                // refresh reset page to 1 while page 3 was loading, the page 3 rows are not
                // appended to the fresh list.
                if (requestPage > 1 && requestPage != page) {
                    return;
                }
                BasicMsg<OrderMsg> basicMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<OrderMsg>>() {

                });
                OrderMsg orderMsg = basicMsg.getMsg();
                if (requestPage == 1) {
                    mAdapter.setNewData(orderMsg.getList());
                    // Stops the pull-to-refresh indicator after a 1000 ms delay.
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(orderMsg.getList());
                    mAdapter.loadMoreComplete();
                }

                // Fewer than 10 rows counts as the last page. For example, a 7-row reply for page
                // 2 is appended and then load-more is ended.
                if (orderMsg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean showLoading, Object t) {
                // The refresh indicator is stopped on every failure.
                refresh.finishRefresh(1000);
                // Only a still-current load-more is rolled back: if page 3 fails, page returns to
                // 2, so the next load-more asks for 3 again.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_aim_pay_order_list;
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AimPayOrderAdapter(R.layout.item_order);
        // Attaches the adapter to rv, the same view that the empty view and the load-more listener
        // below are given.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing restarts from the first page without the loading dialog.
                page = 1;
                initData(false);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and initData reads it when the request
                // is sent.
                page++;
                initData(false);
            }
        }, rv);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Clicks that AntiShakeUtils.isInvalidClick flags are ignored.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {

                    case R.id.btn3:

                        // Opens the payment screen with the row's order id, invoice, carrier and
                        // intra-city flags, order number and list position, plus isAimPay set to
                        // "1".
                        startActivity(new Intent(mContext, PayFreightActivity.class)
                                .putExtra("oid", mAdapter.getItem(position).getId())
                                .putExtra("isNeedInvoice", mAdapter.getItem(position).getIs_need_invoice())
                                .putExtra("hasCarrier", mAdapter.getItem(position).getHas_carrier())
                                .putExtra("position", position)
                                .putExtra("isCityCar", mAdapter.getItem(position).getIs_incra_city())
                                .putExtra("isAimPay", "1")
                                .putExtra("ordNum", mAdapter.getItem(position).getOrd_num())
                        );
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Opens the order's details with its id and its position in the list.
                startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("position", position).putExtra("id", mAdapter.getItem(position).getId()));
            }
        });

    }


    /**
     * Binds one order row: route, freight and cargo text, plus a pay button that appears only
     * under the conditions below; the other three buttons are hidden.
     */
    public static class AimPayOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {
        public AimPayOrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
            helper.setText(R.id.tv_place_of_departure, item.getCase_city_name())
                    .setText(R.id.tv_place_of_departure_range, item.getCase_county_name())
                    .setText(R.id.tv_arrival_place, item.getAim_city_name())
                    .setText(R.id.tv_arrival_place_range, item.getAim_county_name())
                    .setText(R.id.tv_tip1, "运费:" + item.getFreight() + "元");

            // The weight is left out only when is_incra_city is "1" and is_need_invoice is "2";
            // any other pair shows cargo type and weight in tonnes.
            if ("1".equals(item.getIs_incra_city()) && "2".equals(item.getIs_need_invoice())) {
                helper.setText(R.id.tv_tip2, "货物:" + item.getCargo_type());
            } else {
                helper.setText(R.id.tv_tip2, "货物:" + item.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨");
            }
            helper.setText(R.id.tv_original_freight, "¥" + item.getFreight());
            // btn3 shows only when is_payed_freight is "2", unless the saved RECEIVER_PAY_LIMIT is
            // "1" and is_receiver_pay is "2". For example, the values "2", "1", "2" hide it, while
            // "2", "0", "2" show it.
            if ("2".equals(item.getIs_payed_freight())) {
                if ("1".equals(SPUtils.getInstance().getString(SunsType.RECEIVER_PAY_LIMIT.name())) && "2".equals(item.getIs_receiver_pay())) {
                    helper.getView(R.id.btn3).setVisibility(View.GONE);//不可见
                } else {
                    helper.getView(R.id.btn3).setVisibility(View.VISIBLE);//可见
                }
            } else {
                helper.getView(R.id.btn3).setVisibility(View.GONE);//不可见
            }


            helper.setText(R.id.btn3, "支付运费");
            // Passing false to setGone hides btn1, btn2 and btn4, so only the pay button can
            // appear.
            helper.setGone(R.id.btn1, false);
            helper.setGone(R.id.btn2, false);
            helper.setGone(R.id.btn4, false);
            // Registers btn3 so its taps reach the activity's onItemChildClick handler.
            helper.addOnClickListener(R.id.btn3);
        }
    }
}

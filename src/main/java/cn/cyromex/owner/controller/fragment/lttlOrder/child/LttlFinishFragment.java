/*
 * Shows a paged list of orders requested from Api.getLttlOrderList with status "2". Page 1 loads
 * on bind when user info exists, and again each time the fragment becomes visible. Pull-to-refresh
 * resets the shared page counter to 1, and load-more advances it. Responses pass through a
 * LoadingObserver into the nested LttlFinishAdapter, which replaces rows for page 1 and appends
 * later pages. Row clicks post the item as a sticky event and open LttlOrderDetailActivity with
 * state "2", while the single child button fetches and shows the order's logistics records.
 */
package cn.cyromex.owner.controller.fragment.lttlOrder.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.LttlOrderDetailActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.LogisticsMsg;
import cn.cyromex.owner.json.LttlOrderMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.decoration.MyLineDecoration;
import cn.cyromex.owner.view.dialog.LogisticsDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LttlFinishFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Number of the page being requested, starting at 1. Refresh and visibility reset it,
     * load-more increments it, and a failed load-more decrements it.
     */
    private int page = 1;

    private LttlFinishAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_lttl_finish;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean isShow) {
        final int reqPage = page;
        // page is passed directly here, but it equals reqPage captured just above, so the
        // callbacks compare against the value actually sent.
        Api.getLttlOrderList(page, "2")
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) getActivity()), isShow) {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        LttlOrderMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<LttlOrderMsg>>() {
                        }).getMsg();
                        // Discards a load-more response that no longer matches the live page. For
                        // example, page 3 is requested, then a refresh resets page to 1, so the
                        // rows are not appended. Page-1 responses always pass.
                        if (reqPage > 1 && reqPage != page) {
                            return;
                        }
                        if (reqPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);

                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A response with fewer than 10 rows ends load-more for good. For example,
                        // 4 rows on page 2 stops paging.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isCheckSuc, @NonNull Object data) {
                        // A later page that fails is rolled back one step and its footer flagged,
                        // but only while it is still the current page. A failed page 1 just stops
                        // the refresh animation after 1000 ms.
                        if (reqPage > 1) {
                            if (reqPage == page) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        } else {
                            refresh.finishRefresh(1000);
                        }
                    }
                });
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LttlFinishAdapter(R.layout.item_lttl_order);
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20)));
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is posted as a sticky event with code 148 before the detail activity
                // starts, so the activity can still receive it after subscribing.
                EventBusUtils.postSticky(new EventMessage<>(148, mAdapter.getItem(position)));
                Intent intent = new Intent(getContext(), LttlOrderDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("state", "2");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("AutoDispose")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils reports as invalid are ignored, so repeated taps do not
                // send duplicate record requests.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                switch (view.getId()) {
                    case R.id.tv_finish_look_order:
                        // Records are fetched by order number without the loading indicator. An
                        // empty list shows a toast, and a non-empty one opens a LogisticsDialog.
                        Api.get_lttl_ord_act_record_list_api(mAdapter.getItem(position).getOrd_num()).subscribe(new LoadingObserver<String>((LineBaseActivity) getContext(), false) {
                            @Override
                            public void onSuccess(@NonNull String s) {
                                BasicMsg<LogisticsMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<LogisticsMsg>>(){});
                                if (msg.getMsg().getList().size() == 0) {
                                    SunsToastUtils.showCenterLongToast("暂无订单记录");
                                } else {
                                    LogisticsDialog dialog = new LogisticsDialog(getActivity(), msg.getMsg());
                                    XPopup.Builder builder = new XPopup.Builder(getActivity());
                                    builder.asCustom(dialog).show();
                                }
                            }

                            @Override
                            public void onFail(boolean isCheckSuc, @NonNull Object data) {

                            }
                        });
                        break;
                }
            }
        });
        // 下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and passes false, so only the pull-down indicator
                // shows progress.
                page = 1;
                initData(false);
            }
        });
        // 加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onFail undoes the increment if this
                // request fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The null check skips a reload before initView has created the adapter. After that, each
        // return to visibility reloads page 1 with the loading indicator.
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }

    }

    /**
     * Fills the shared item_lttl_order row for each order with origin and destination names, a
     * cargo line and the freight. It hides the branch buttons and shows the finished-order button
     * row, whose logistics button is the only child view registered for clicks.
     */
    public static class LttlFinishAdapter extends BaseQuickAdapter<LttlOrderMsg.ListBean, BaseViewHolder> {
        public LttlFinishAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LttlOrderMsg.ListBean item) {
            helper.setText(R.id.tv_place_of_departure, item.getCase_county_name());
            helper.setText(R.id.tv_place_of_departure_range, item.getCase_city_name()); // 发货市

            helper.setText(R.id.tv_arrival_place, item.getAim_county_name());
            helper.setText(R.id.tv_arrival_place_range, item.getAim_city_name());

            // An empty weight becomes "", so the cargo line shows only the cargo type. Otherwise
            // "/" is appended, followed by the weight formatted with AppUtil.decaimalZero and the
            // unit.
            String temp = AppUtil.isEmpty(item.getCargo_weight()) ? "" : item.getCargo_weight();
            helper.setText(R.id.tv_tip1, "货物信息： " +
                    item.getCargo_type() + (!AppUtil.isEmpty(temp) ? "/" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨" : ""));
            helper.setText(R.id.tv_freight, "运费： " + item.getFreight() + "元");
            // In BaseViewHolder, setGone takes a visible flag: false here hides the branch row,
            // and true on the next line shows the finish button row.
            helper.setGone(R.id.ll_branches, false);
            helper.setGone(R.id.ll_finish_btn, true);

            // Registering this button is what routes its clicks to onItemChildClick in the
            // fragment; without it the tv_finish_look_order case is never reached.
            helper.addOnClickListener(R.id.tv_finish_look_order); // 查看物流

        }
    }
}

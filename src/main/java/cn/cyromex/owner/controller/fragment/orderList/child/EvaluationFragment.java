/*
 * Shows a paged list of orders from Api.getEvaluationOrderList, with pull-to-refresh, load-more
 * and row buttons that open upload, comment or receipt screens. The shared page field is set by
 * refresh, load-more and onSupportVisible. initData captures it per request, so replies for pages
 * no longer wanted are ignored and failures roll back only the page they belong to. An EventBus
 * message with code 32 removes a row by its position. That position matches the one this fragment
 * passes as "position" when it opens the comment or detail screen.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.EvaluationAdapter;
import cn.cyromex.owner.controller.activity.CommentOrderActivity;
import cn.cyromex.owner.controller.activity.OrderDetailActivity;
import cn.cyromex.owner.controller.activity.ReceiptImgActivity;
import cn.cyromex.owner.controller.activity.UploadImageActivity;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.RecepitMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Row adapter. It is created in initView, and its null state tells onSupportVisible whether
     * the views exist yet.
     */
    private EvaluationAdapter mAdapter;

    /**
     * Page number for the next request, starting at 1. initData copies it into requestPage when a
     * request starts.
     */
    private int page = 1;


    @Override
    public Object setLayout() {
        return R.layout.fragment_evaluation;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        if (AppUtil.getUserInfo() != null)
            initData(true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true to take part in EventBus delivery for getMessage.
        return true;
    }

    /**
     * Runs on the main thread because it changes the adapter's rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 32:
                // The data is read as an Integer row position, and -1 means nothing is removed.
                // For example, data 3 removes the fourth row without refetching.
                Integer p = (Integer) eventMessage.getData();
                if (-1 != p) {
                    mAdapter.remove(p);
                }
                break;
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built with the same row layout as the other order lists and a fixed
        // second argument.
        mAdapter = new EvaluationAdapter(R.layout.item_order, "1");
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn1:
                        Intent mainIntent = new Intent(getContext(), UploadImageActivity.class);
                        // The upload screen only receives the order id.
                        mainIntent.putExtra("oid", mAdapter.getItem(position).getId());
                        startActivity(mainIntent);

                        break;
                    case R.id.btn3:
                        Intent intent = new Intent(getContext(), CommentOrderActivity.class);
                        // Builds the route as "origin city origin county → destination city
                        // destination county". For example, cities A and C with counties B and D
                        // give "A B → C D".
                        String driver_place = (mAdapter.getItem(position).getCase_city_name() + " "
                                + mAdapter.getItem(position).getCase_county_name()) + " → "
                                + (mAdapter.getItem(position).getAim_city_name() + " "
                                + mAdapter.getItem(position).getAim_county_name());
                        intent.putExtra("oid", mAdapter.getItem(position).getId());
                        // Adding "" turns the head image into a String, so a null value arrives as
                        // the text "null".
                        intent.putExtra("shipper_head_img", mAdapter.getItem(position).getDriver_headimg() + "");
                        intent.putExtra("driver_place", driver_place);
                        intent.putExtra("shipper_name", mAdapter.getItem(position).getDriver_name());
                        // The row position goes along, so the result can later come back as a code
                        // 32 message that removes this row.
                        intent.putExtra("position", position);
                        startActivity(intent);
                        break;
                    case R.id.btn5:
                        // A reply that comes after the fragment is destroyed is dropped.
                        Api.get_transport_ord_receipt_info(mAdapter.getItem(position).getOrd_num())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(EvaluationFragment.this, Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                            @Override
                            public void onSuccess(String json) {
                                BasicMsg<RecepitMsg> msg = JSON.parseObject(json, new TypeReference<BasicMsg<RecepitMsg>>() {
                                });
                                // An empty or null image key ends here without opening any screen.
                                if (msg.getMsg().getImg_key() == null || "".equals(msg.getMsg().getImg_key())) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), ReceiptImgActivity.class).putExtra("img_key", msg.getMsg().getImg_key()));
                            }

                            @Override
                            public void onFail(boolean isServerError, Object model) {

                            }
                        });
                        break;
                }
            }
        });
        // Opens the detail screen with the order id and its row position.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getContext(), OrderDetailActivity.class);
                i.putExtra("id", mAdapter.getItem(position).getId());
                i.putExtra("position", position);
                startActivity(i);
            }
        });
        // A pull resets to page 1 and reloads without the loading dialog.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        // Load-more raises page before the request. A failure in initData lowers it again only if
        // no newer load has changed it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                initData(false);
            }
        }, rv);
    }

    @SuppressLint("AutoDispose")
    private void initData(boolean loadingisShow) {
        // Copies the page at request time, so the callbacks judge the reply by the page it was
        // asked for rather than by the shared field.
        final int requestPage = page;
        Api.getEvaluationOrderList(requestPage)
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loadingisShow) {
                    @Override
                    public void onSuccess(String json) {
                        // A load-more reply is ignored once page has moved on. For example, if
                        // page 2 is in flight and a pull resets page to 1, the page-2 reply has
                        // requestPage 2 ≠ page 1 and is dropped. Page-1 replies are never dropped.
                        if (requestPage > 1 && requestPage != page) {
                            return;
                        }
                        OrderMsg msg = JSON.parseObject(json, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        // A request from page 1 replaces the
                        // list and ends the refresh animation after a 1000 ms delay.
                        if (requestPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A reply with fewer than 10 rows is taken as the last page. For example,
                        // 4 rows on page 2 are appended, and then loadMoreEnd stops further
                        // requests.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isServerError, Object model) {
                        // The refresh animation is stopped on any failure, whichever page failed.
                        refresh.finishRefresh(1000);
                        // Rolls back only a failed load-more that is still the current page. For
                        // example, if page 3 fails while page is 3, page drops to 2 and the footer
                        // shows failure, so a retry raises it to 3 again. A page-1 failure leaves
                        // page unchanged.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // 每次跳转回此界面就刷新数据;类似onResume
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }
    }


}

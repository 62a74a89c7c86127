/*
 * Shows a paged list of the user's deposit withdrawal records, with pull-to-refresh and load-more.
 * A single page counter is shared: refresh resets it to 1, load-more increments it, and the one
 * request method reads it both to build the request and to decide whether to replace or append the
 * results. A page with fewer than ten entries marks the end of the list. The nested adapter turns
 * each record into an amount line, a formatted time and a coloured status label.
 */
package cn.cyromex.owner.controller.activity.deposit.history;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DepositHistoryMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepositHistoryActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_withdrawal_record)
    RecyclerView rvWithdrawalRecord;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private DepositHistoryAdapter mAdapter;
    /**
     * Page number of the next request, starting at 1; it changes before each fetch and is stepped
     * back when a later page fails, so the next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_deposit_history;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("提现记录");
        rvWithdrawalRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepositHistoryAdapter(R.layout.item_withdrawal_history);
        rvWithdrawalRecord.setAdapter(mAdapter);
        // Going back to page 1 makes a successful response replace the list instead of appending
        // to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        // The adapter fires this when the user scrolls to the end of the list; the page is
        // advanced before the fetch so the request asks for the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, rvWithdrawalRecord);
    }

    private void initData() {
        Api.user_deposit_out_cash_list_api(page)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String res) {
                        DepositHistoryMsg msg = JSON.parseObject(res, new TypeReference<BasicMsg<DepositHistoryMsg>>() {
                        }).getMsg();
                        // The first page replaces the adapter data and closes the refresh
                        // indicator after a 1000 ms delay; later pages are appended and close the
                        // load-more footer.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh(1000);

                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A short page is taken as the last one: if page 3 returns 4 items, they
                        // are appended and load-more stops. A full page of 10 keeps load-more on,
                        // so the end is only detected by a later short or empty page.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean tokenInvalid, Object msg) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment made before the request, so a retry asks for
                            // the same page; a failed first page only stops the refresh indicator.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    public static class DepositHistoryAdapter extends BaseQuickAdapter<DepositHistoryMsg.ListBean, BaseViewHolder> {

        public DepositHistoryAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DepositHistoryMsg.ListBean item) {
            helper.setText(R.id.tv_after_money, "提现金额：" + item.getMuch());
            // The creation time is in seconds and is scaled to milliseconds for formatting; a
            // value of 60 becomes 60000 ms.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
            // State codes 1 to 4 map to coloured labels through nested conditionals; codes 1 and 4
            // share a colour, and any other value, null included, gives empty text.
            helper.setText(R.id.tv_withdrawal_state, Html.fromHtml("1".equals(item.getState()) ? "<font color='#E5B349'>已完成</font>" : "2".equals(item.getState()) ? "<font color='#333333'>提现中</font>"
                    : "3".equals(item.getState()) ? "<font color='#FF4141'>提现失败</font>" : "4".equals(item.getState()) ? "<font color='#E5B349'>已审核，自动提现中</font>" : ""));
        }
    }
}

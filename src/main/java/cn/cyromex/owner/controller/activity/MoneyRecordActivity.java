/*
 * Shows a paged list of fund records for one balance type passed in the intent, with
 * pull-to-refresh and load-more on scroll. Both gestures change the shared page counter and call
 * initData, whose response handler replaces the list on page 1 and appends to it otherwise. A
 * failed load-more steps the counter back so the same page is asked for again. Tapping a row opens
 * MoneyRecordDetailActivity with that row's id.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.MoneyRecordAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.RecordMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MoneyRecordActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_money_record)
    RecyclerView rvMoneyRecord;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MoneyRecordAdapter mAdapter;
    /**
     * One-based page number shared by refresh, load-more and the response handler. It is changed
     * before a request is sent, not after the response returns.
     */
    private int page = 1;
    private String mBalanceType = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // May be null when the extra is missing, and the default "" is replaced either way.
        mBalanceType = getIntent().getStringExtra("balanceType");
        initView();
        // Only "1", "2" and "3" start a first load; any other value leaves the list empty until
        // the user refreshes.
        if ("1".equals(mBalanceType)) {
            initData("1");
        } else if ("2".equals(mBalanceType)) {
            initData("2");
        } else if ("3".equals(mBalanceType)) {
            initData("3");
        }
    }

    /**
     * The mapped value is local, so mBalanceType keeps "1" and every later refresh or load-more
     * maps it again.
     */
    private void initData(String balanceType) {
        // Type "1" is sent to the server as "4", while "2" and "3" go unchanged.
        if (balanceType.equals("1"))
            balanceType = "4";
        Api.fundRecord(balanceType, page).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<RecordMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<RecordMsg>>() {
                        });
                        RecordMsg msg = basicMsg.getMsg();
                        // Page 1 comes from the first load or a refresh, so it replaces the data;
                        // later pages append and stop the load-more spinner.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page with fewer than 10 items is taken as the last one. For example, 7
                        // rows on page 3 stop further load-more requests.
                        if(msg.getList().size()<10){
                            mAdapter.loadMoreEnd();
                        }
                    }


                    @Override
                    public void onFail(boolean b, Object o) {
                        refresh.finishRefresh(1000);
                        // Only a load-more moved the counter forward, so only then is it rolled
                        // back, letting the next load-more retry the same page.
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        toolbarTitle.setText("收支记录");
        initToolbarNav(toolbar);
        rvMoneyRecord.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter also receives the raw balance type from the intent.
        mAdapter = new MoneyRecordAdapter(R.layout.item_money_record, mBalanceType);
        rvMoneyRecord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen gets no "type" extra from here, so it takes its fund-record
            // branch.
            String id = mAdapter.getItem(position).getId();
            Intent intent =new Intent(MoneyRecordActivity.this,MoneyRecordDetailActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                initData(mBalanceType);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; onFail undoes this if the request fails.
                page++;
                initData(mBalanceType);
            }
        },rvMoneyRecord);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_money_record;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MoneyRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}

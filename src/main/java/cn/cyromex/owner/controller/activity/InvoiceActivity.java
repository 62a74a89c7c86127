/*
 * Lists waybills page by page, tracks which rows are chosen, and applies for an invoice for them.
 * The adapter's check list holds the chosen row positions and is the shared state. Row taps, the
 * choose-all control and each first-page load change it, and updateChoice redraws the count, sum
 * and choose-all state after every change. page is raised before a load-more request and lowered
 * again if that request fails. Registering for EventBus lets the applied event reload page one.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.InvoiceListAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.view.dialog.InvoiceApplyDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Invoices: the finished, paid waybills not yet invoiced (Api.applyForInvoice, 10 a page), chosen
 * one by one or all at once; the count and freight sum of the choice; applying
 * (Api.getServiceCharge of the sum, then InvoiceApplyDialog with the pay password, which posts
 * event 56); and the invoice history.
 */
public class InvoiceActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_invoice_history)
    TextView tvInvoiceHistory;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_invoice_recycler_view)
    RecyclerView rvInvoiceRecyclerView;
    @BindView(R.id.sr_invoice_refresh_layout)
    SmartRefreshLayout srInvoiceRefreshLayout;
    @BindView(R.id.rb_invoice_all_choose)
    RadioButton rbInvoiceAllChoose;
    @BindView(R.id.tv_invoice_choose_num)
    TextView tvInvoiceChooseNum;
    @BindView(R.id.tv_invoice_choose_num_tip)
    TextView tvInvoiceChooseNumTip;
    @BindView(R.id.tv_invoice_choose_money)
    TextView tvInvoiceChooseMoney;
    @BindView(R.id.tv_invoice_choose_money_tip)
    TextView tvInvoiceChooseMoneyTip;
    @BindView(R.id.btn_invoice_submit)
    Button btnInvoiceSubmit;

    /**
     * Holds both the rows and the chosen positions (getCheckList). Those positions index
     * getData().
     */
    private InvoiceListAdapter mAdapter;
    /**
     * Page number of the current or next request, starting at 1. A refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("票据管理");
        initToolbarNav(toolbar);
        rvInvoiceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InvoiceListAdapter(R.layout.item_invoice_list);
        rvInvoiceRecyclerView.setAdapter(mAdapter);
        // Only the radio button inside a row toggles its choice; other child clicks are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ii_radio_btn) {
                if (mAdapter.getCheckList().contains(position)) {
                    mAdapter.getCheckList().remove(position);
                } else {
                    mAdapter.getCheckList().add(position);
                }
                // The row is redrawn so its radio shows the new state, and the totals follow.
                mAdapter.notifyItemChanged(position);
                updateChoice();
            }
        });
        // A pull to refresh restarts from page 1, which also clears the choices in loadData.
        srInvoiceRefreshLayout.setOnRefreshListener((@NonNull RefreshLayout refreshLayout) -> {
            page = 1;
            loadData();
        });
        // Load more asks for the next page. If that request fails, onFail steps page back.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvInvoiceRecyclerView);
        loadData();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @SuppressLint("AutoDispose")
    private void loadData() {
        Api.applyForInvoice(page).as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext, false) {
            @Override
            public void onSuccess(String s) {
                OrderMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
                }).getMsg();
                // A reply without msg or list counts as an empty page. On page 1 that clears the
                // list, and on any page it ends load-more.
                List<OrderMsg.ListBean> list = msg == null || msg.getList() == null ? new ArrayList<>() : msg.getList();
                // Page 1 replaces the data, so old positions would point at other rows. That is
                // why the check list is cleared first.
                if (page == 1) {
                    mAdapter.getCheckList().clear();
                    mAdapter.setNewData(list);
                    srInvoiceRefreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                }
                // A page shorter than 10 rows is taken as the last. For example, 7 rows on page 3
                // end load-more, while exactly 10 lets one more request go out that may come back
                // empty.
                if (list.size() < 10) {
                    mAdapter.loadMoreEnd();
                }
                // Called on every success, because a first page drops all choices and any page
                // changes the row count that the choose-all state compares against.
                updateChoice();
            }

            @Override
            public void onFail(boolean b, Object o) {
                // Ending a refresh that is not running is harmless. Only a failed load-more rolls
                // page back, so the next attempt asks for the same page again.
                srInvoiceRefreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /** Shows the number of chosen waybills and their freight sum. */
    private void updateChoice() {
        tvInvoiceChooseNum.setText(String.valueOf(mAdapter.getCheckList().size()));
        // The sum is rounded half up to two places for display. For example, 120.5 and 80.255 give
        // 200.755, shown as 200.76.
        tvInvoiceChooseMoney.setText(sumFreight().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Checked only when the list is non-empty and every row is chosen, so an empty list never
        // shows as all chosen.
        rbInvoiceAllChoose.setChecked(!mAdapter.getData().isEmpty() && mAdapter.getCheckList().size() == mAdapter.getData().size());
    }

    private BigDecimal sumFreight() {
        BigDecimal sum = BigDecimal.ZERO;
        // Positions are looked up in the adapter's current data, so they must match the rows on
        // screen.
        for (int position : mAdapter.getCheckList()) {
            String freight = mAdapter.getItem(position).getFreight();
            // A null or empty freight adds nothing. Any other text must parse as a decimal for
            // BigDecimal.
            if (freight != null && !freight.isEmpty()) {
                sum = sum.add(new BigDecimal(freight));
            }
        }
        return sum;
    }

    @OnClick(R.id.tv_invoice_history)
    public void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        startActivity(new Intent(this, InvoiceHistoryActivity.class));
    }

    /** Chooses all waybills, or none when all are chosen already. */
    @OnClick(R.id.rb_invoice_all_choose)
    public void onCheckBoxChanged() {
        // Uses the same test as updateChoice. If all rows were chosen the list is left empty
        // (choose none); otherwise every position from 0 to n-1 is added.
        boolean all = !mAdapter.getData().isEmpty() && mAdapter.getCheckList().size() == mAdapter.getData().size();
        mAdapter.getCheckList().clear();
        if (!all) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getCheckList().add(i);
            }
        }
        // All rows are redrawn, since any of them may have changed.
        mAdapter.notifyDataSetChanged();
        updateChoice();
    }

    @SuppressLint("AutoDispose")
    @OnClick(R.id.btn_invoice_submit)
    public void getInvoice(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // With nothing chosen, the button does nothing.
        if (mAdapter.getCheckList().isEmpty()) {
            return;
        }
        // Count and sum are taken now, before the request, and later handed to the dialog. They do
        // not follow changes made while the request runs.
        final int count = mAdapter.getCheckList().size();
        final BigDecimal sum = sumFreight();
        // Waybill ids are joined with commas in check-list order; for example, ids 11 and 13 give
        // "11,13".
        StringBuilder oids = new StringBuilder();
        for (int position : mAdapter.getCheckList()) {
            if (oids.length() > 0) oids.append(",");
            oids.append(mAdapter.getItem(position).getId());
        }
        // The service charge is requested for the plain-string sum, without the two-place rounding
        // used for display.
        Api.getServiceCharge(sum.toPlainString()).as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                ServiceChargeMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                }).getMsg();
                // The dialog receives the count, the sum, the charge from the reply and the id
                // list, and the application continues there.
                InvoiceApplyDialog dialog = new InvoiceApplyDialog(mContext, count, sum.doubleValue(), msg.getInvoice_charge(), oids.toString());
                new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(dialog).show();
            }

            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    /** 56: the invoice was applied for; the applied waybills leave the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceApplied(EventMessage eventMessage) {
        // Any other event code is ignored. Code 56 reloads from page 1, which also clears the
        // choices.
        if (eventMessage.getCode() == 56) {
            page = 1;
            loadData();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invoice;
    }
}

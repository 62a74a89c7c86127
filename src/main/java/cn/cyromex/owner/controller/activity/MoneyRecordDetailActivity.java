/*
 * Shows one balance record in detail: its kind, order number, time, amount and note, plus an order
 * section with addresses, cargo, driver and charges. The "id" intent extra keys the request, and
 * the "type" extra picks between a deposit lookup and a fund-record lookup. Both responses are
 * drawn by showView. In the deposit case the driver rows are hidden and the deposit block is shown
 * before the request goes out.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.RecordDetailMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class MoneyRecordDetailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_act_type)
    TextView tvActType;
    @BindView(R.id.tv_ord_num)
    TextView tvOrdNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_info_ord_num)
    TextView tvInfoOrdNum;
    @BindView(R.id.tv_case_address)
    TextView tvCaseAddress;
    @BindView(R.id.tv_aim_address)
    TextView tvAimAddress;
    @BindView(R.id.tv_cargo_type)
    TextView tvCargoType;
    @BindView(R.id.tv_cargo_weight)
    TextView tvCargoWeight;
    @BindView(R.id.tv_cargo_volume)
    TextView tvCargoVolume;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_tel)
    TextView tvDriverTel;
    @BindView(R.id.ll_order_container)
    LinearLayout llOrderContainer;
    @BindView(R.id.rl_driver_container)
    RelativeLayout rlDriverContainer;
    @BindView(R.id.rl_tel_container)
    RelativeLayout rlTelContainer;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_freight_container)
    RelativeLayout rlFreightContainer;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.ll_deposit_container)
    LinearLayout llDepositContainer;

    /**
     * Record id from the intent, shared by both request methods.
     */
    private String id;

    @Override
    public int setLayout() {
        return R.layout.activity_money_record_detail;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MoneyRecordDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("明细详情");
        initToolbarNav(toolbar);
        id = getIntent().getStringExtra("id");
        initData();
    }

    private void initData() {
        // Any value other than "deposit", including a missing extra, takes the fund-record path,
        // which is what MoneyRecordActivity's row taps produce.
        String type = getIntent().getStringExtra("type");
        if ("deposit".equals(type)) {
            // showView itself only hides these rows and never shows them, so on this path they
            // stay hidden whatever the response holds.
            hideDriverInfo();
            showDepositInfo();
            getDeposit();
        } else {
            getMoneyRecord();
        }
    }

    private void showDepositInfo() {
        llDepositContainer.setVisibility(View.VISIBLE);
    }

    private void getMoneyRecord() {
        Api.fundRecordDetail(id)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        showView(s);
                    }

                    // Nothing is changed on failure, so the screen keeps its layout defaults.
                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }

    private void getDeposit() {
        Api.getUserDepositOrdInfo(id)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        showView(s);
                    }

                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }

    /**
     * Both endpoints are parsed into the same BasicMsg<RecordDetailMsg> shape, so they must share
     * one response format.
     */
    private void showView(String s) {
        BasicMsg<RecordDetailMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<RecordDetailMsg>>() {
        });
        RecordDetailMsg msg = basicMsg.getMsg();
        tvActType.setText(msg.getActType());
        tvOrdNum.setText(msg.getOrdNum());
        // The server time is in seconds and is scaled to milliseconds for formatting, so "90"
        // becomes 90000 ms. A non-numeric value throws NumberFormatException here.
        tvTime.setText(TimeUtils.millis2String(Long.parseLong(msg.getTime()) * 1000));
        tvMuch.setText(msg.getMuch() + "元");
        // An empty or null note shows the placeholder text instead.
        tvMark.setText(TextUtils.isEmpty(msg.getMark()) ? "暂无备注" : msg.getMark());
        // The order section is shown only when the destination detail is present. getOrdInfo() is
        // dereferenced first, so it is expected to be non-null.
        if (msg.getOrdInfo().getAimInfo() != null) {
            llOrderContainer.setVisibility(View.VISIBLE);
            RecordDetailMsg.OrdInfoBean ordInfo = msg.getOrdInfo();
            tvInfoOrdNum.setText(ordInfo.getOrdNum());
            // Province, city, county and street detail are joined with no separator, and a null
            // part would appear as the text "null".
            String addressFrom = ordInfo.getCaseProvName() +
                    ordInfo.getCaseCityName() +
                    ordInfo.getCaseCountyName() +
                    ordInfo.getCaseInfo();
            tvCaseAddress.setText(addressFrom);

            String addressTo = ordInfo.getAimProvName() +
                    ordInfo.getAimCityName() +
                    ordInfo.getAimCountyName() +
                    ordInfo.getAimInfo();
            tvAimAddress.setText(addressTo);
            tvCargoType.setText(ordInfo.getCargoType());
            tvCargoWeight.setText(ordInfo.getCargoWeight() + "吨");
            tvCargoVolume.setText(ordInfo.getCargoVolume() + "方");
            // Each row is hidden on its own, so a record with a name but no phone keeps only the
            // name row.
            if (TextUtils.isEmpty(ordInfo.getDriverName()))
                rlDriverContainer.setVisibility(View.GONE);
            if (TextUtils.isEmpty(ordInfo.getDriverTel()))
                rlTelContainer.setVisibility(View.GONE);
            tvDriverName.setText(ordInfo.getDriverName());
            tvDriverTel.setText(ordInfo.getDriverTel());
            tvFreight.setText(ordInfo.getFreight() + "元");
            tvServiceCharge.setText(ordInfo.getServiceCharge() + "元");
            // Only the deposit is rounded to two places, so 12.5 shows as "12.50元", while the
            // other amounts keep their plain string form. %.2f needs a floating-point value, and
            // the default locale picks the decimal mark.
            tvDepositMoney.setText(String.format("%.2f", ordInfo.getHasPayedDeposit()) + "元");
            tvInvoiceMoney.setText(ordInfo.getHasPayedMoney() + "元");
        }
    }

    /**
     * Used only on the deposit path in initData.
     */
    private void hideDriverInfo() {
        rlDriverContainer.setVisibility(View.GONE);
        rlTelContainer.setVisibility(View.GONE);
    }


}

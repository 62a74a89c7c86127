/*
 * One screen with two modes, chosen by the "title" extra. If the title equals the query title
 * literal, the search panel shows and the pending deposit amount is fetched at once; any other
 * title shows the withdrawal form. Dates chosen in the pickers are stored as Unix seconds at local
 * midnight and sent with the query. The deposit type from "out_deposit_type" is sent with both
 * requests. Every click goes through depositClick.
 */
package cn.cyromex.owner.controller.activity.deposit.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.deposit.history.DepositHistoryActivity;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/***
 * 保证金提现页面
 */
public class WithDrawDepositActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @BindView(R.id.cl_deposit)
    ConstraintLayout clDeposit;
    @BindView(R.id.ll_search_deposit)
    LinearLayout llSearchDeposit;
    @BindView(R.id.et_withdrawal_money)
    EditText etWithdrawalMoney;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.tv_apply_withdraw)
    TextView tvApplyWithdraw;
    @BindView(R.id.ll_withdraw_deposit)
    LinearLayout llWithdrawDeposit;

    /**
     * Default title. onBindView overwrites it with the "title" extra, which may be null; a null
     * title takes the withdrawal branch because equals is called on the literal.
     */
    private String mTitle = "保证金查询";
    private String outDepositType;
    /**
     * Stays empty until a date is picked, so a query made before that sends empty strings for both
     * bounds.
     */
    private String mEndTime = "";
    private String mStartTime = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        outDepositType = getIntent().getStringExtra("out_deposit_type");
        initToolbarNav(toolbar);
        toolbarTitle.setText(mTitle);
        if ("保证金查询".equals(mTitle)) {
            llSearchDeposit.setVisibility(View.VISIBLE);
            llWithdrawDeposit.setVisibility(View.GONE);
            searchData();
        } else {
            llSearchDeposit.setVisibility(View.GONE);
            llWithdrawDeposit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tv_withdrawal_history has no field in this class and is bound only for clicks.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.tv_apply_withdraw,R.id.tv_withdrawal_history})
    void depositClick(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_start_time:
                selectStartTime();
                break;
            case R.id.tv_end_time:
                selectEndTime();
                break;
            case R.id.tv_search:
                searchData();
                break;
            case R.id.tv_apply_withdraw:
                withDraw();
                break;
            case R.id.tv_withdrawal_history:
                startActivity(new Intent(mContext,DepositHistoryActivity.class));
                break;
            default:
                break;
        }
    }


    @SuppressLint("AutoDispose")
    private void withDraw() {
        // Only emptiness is checked. The amount string is sent as typed, without parsing or a
        // range check.
        if (TextUtils.isEmpty(etWithdrawalMoney.getText().toString())) {
            SunsToastUtils.showCenterLongToast("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(etPassWord.getText().toString())) {
            SunsToastUtils.showCenterLongToast("请输入支付密码");
            return;
        }
        Api.userDepositOutCash(etWithdrawalMoney.getText().toString(),
                etPassWord.getText().toString(),
                outDepositType).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            // On success a toast is shown and the activity finishes. On failure the onFail body
            // does nothing, so the form stays as it was.
            @Override
            public void onSuccess(String string) {
                SunsToastUtils.showCenterLongToast("申请成功，将于1~3工作日到账");
                finish();
            }

            @Override
            public void onFail(boolean network, Object error) {

            }
        });
    }

    @SuppressLint("AutoDispose")
    private void searchData() {
        Api.queryUserDepositInfo(mStartTime, mEndTime, outDepositType).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String string) {
                // The response's "msg" object must hold "uncheck_depoist" as a numeric string. It
                // is parsed as a double and shown with two decimals, so "1234.5" becomes
                // "1234.50". String.format uses the default locale, so the decimal separator
                // follows the device setting.
                JSONObject object = JSON.parseObject(string);
                JSONObject jsonObject = object.getJSONObject("msg");
                String amount = jsonObject.getString("uncheck_depoist");
                tvDepositMoney.setText(String.format("%.2f", Double.valueOf(amount)));
            }

            @Override
            public void onFail(boolean network, Object error) {

            }
        });
    }

    private void selectStartTime() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The label shows the picked date, while the stored value uses a midnight copy in
                // the device time zone. For example, a pick at 15:20 on some day shows that day as
                // yyyy-MM-dd and stores the seconds for 00:00:00 of the same day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                Date date2 = calendar.getTime();
                tvStartTime.setText(simpleDateFormat.format(date));
                // Milliseconds are not cleared on the calendar, but integer division by 1000 drops
                // them, so the result is exact whole seconds.
                mStartTime = String.valueOf(date2.getTime() / 1000);
            }
        });
        timePickerBuilder.build().show();
    }

    /**
     * Same steps as selectStartTime, but the result goes to the end fields. The end is also the
     * start of its day, so picking the same day for both bounds gives equal timestamps.
     */
    private void selectEndTime() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                Date date2 = calendar.getTime();
                tvEndTime.setText(simpleDateFormat.format(date));
                mEndTime = String.valueOf(date2.getTime() / 1000);
            }
        });
        timePickerBuilder.build().show();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_with_draw_deposit;
    }
}

/*
 * Collects a plate number, a time range from two pickers and a pay password, then pays for and
 * opens a truck's track. Each picker callback writes mStartTime or mEndTime and updates its label;
 * query() reads both fields, so they are the only state the click handlers share. query() checks
 * its inputs in order and sends them to Api.payForTrackQuery. When that succeeds, it opens
 * MapTrajectoryActivity with the same plate and times.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 轨迹查询: the track of any truck by plate and time range, paid from the balance with the pay
 * password; once paid, the track opens on the map (MapTrajectoryActivity, positions of the national
 * freight platform).
 */
public class QueryTrackActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_plate_num)
    EditText etPlateNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.btn_query)
    Button btnQuery;

    /** Unix seconds of the chosen start and end. */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    public int setLayout() {
        return R.layout.activity_query_track;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("轨迹查询");
    }

    /**
     * Serves the start-time label, the end-time label and the query button. A click that
     * AntiShakeUtils rejects as too quick is dropped before any picker opens or any request is
     * sent.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_query})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_start_time:
                new TimePickerBuilder(this, (date, v) -> {
                    // Date.getTime() is in milliseconds, and integer division by 1000 truncates to
                    // whole seconds: 1700000000123 ms becomes "1700000000". The label shows the
                    // same moment to the minute.
                    mStartTime = String.valueOf(date.getTime() / 1000);
                    tvStartTime.setText(format(date));
                }).build().show();
                break;
            case R.id.tv_end_time:
                new TimePickerBuilder(this, (date, v) -> {
                    mEndTime = String.valueOf(date.getTime() / 1000);
                    tvEndTime.setText(format(date));
                }).build().show();
                break;
            case R.id.btn_query:
                query();
                break;
        }
    }

    /**
     * Formats to the minute with a 24-hour clock; a new formatter is built on every call.
     */
    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Checks run in this order: plate, then time range, then password. The first failure shows its
     * toast and returns, so a request is sent only when all three pass.
     */
    private void query() {
        String plate = etPlateNum.getText().toString().trim();
        String pwd = etPayPwd.getText().toString();
        if (TextUtils.isEmpty(plate)) {
            SunsToastUtils.showCenterShortToast("请输入车牌号");
            return;
        }
        // The empty checks come first, so parseLong only sees values a picker has set. The range
        // must strictly increase, so an end equal to the start, such as both "1700000000", is
        // rejected.
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime) || Long.parseLong(mEndTime) <= Long.parseLong(mStartTime)) {
            SunsToastUtils.showCenterShortToast("请选择正确的时间段");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            SunsToastUtils.showCenterShortToast("请输入支付密码");
            return;
        }
        // as(getAutoDispose()) ties the subscription to this activity's lifecycle. LoadingObserver
        // is given the activity, cast from mContext.
        Api.payForTrackQuery(mStartTime, mEndTime, plate, pwd).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // Passes the plate and the second-based time strings exactly as they were sent to
                // the payment call.
                startActivity(new Intent(mContext, MapTrajectoryActivity.class)
                        .putExtra("plate_num", plate)
                        .putExtra("start_time", mStartTime)
                        .putExtra("end_time", mEndTime)
                        .putExtra("is_city_car", "2"));
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }
}

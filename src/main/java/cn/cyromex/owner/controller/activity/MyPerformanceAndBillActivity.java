/*
 * Shows one of two referral statistics screens, chosen by the "type" intent extra: referred-user
 * counts when the extra equals "我的推荐", and order counts and amounts otherwise. onBindView reads
 * the extra. initView relabels the cells, stores the matching request name in mCtr and fetches
 * unfiltered totals straight away. The two date pickers store each chosen day as epoch seconds at
 * local midnight in mStartTime and mEndTime. The search click checks both dates before fetching
 * again with that range, and searchPerformance parses the reply by mCtr, so the labels and the
 * values written back come from the same branch.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.BillMsg;
import cn.cyromex.owner.json.PerformanceMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 我的推荐人 和推荐人流水
 */
public class MyPerformanceAndBillActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.ll_tip1)
    LinearLayout llTip1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.ll_tip2)
    LinearLayout llTip2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.ll_tip3)
    LinearLayout llTip3;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.textView25)
    TextView textView25;
    /**
     * initView makes this fourth row visible only in the order-statistics branch; nothing here
     * hides it, so its starting visibility comes from the layout.
     */
    @BindView(R.id.ll_tip4)
    LinearLayout llTip4;


    /**
     * Epoch seconds, as decimal text, of local midnight on the chosen end day; it stays empty
     * until a date is picked, and the search click checks that.
     */
    private String mEndTime = "";
    /**
     * Same encoding as mEndTime, for the start day; the search click requires it to be non-empty
     * and less than mEndTime.
     */
    private String mStartTime = "";

    /**
     * Copied from the "type" extra; it is both the screen title and the mode switch, and it is
     * null when the extra is absent.
     */
    private String mType = "";

    /**
     * Request name sent to the statistics endpoint. searchPerformance compares it again to pick
     * the response type, and it is set once, in initView.
     */
    private String mCtr = "";


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mType = getIntent().getStringExtra("type");
        initView(mType);
    }


    private void initView(String type) {
        initToolbarNav(toolbar);
        toolbarTitle.setText(type);


        // Any other value, including null from a missing extra, takes the order branch below.
        if ("我的推荐".equals(type)) {
            tvName1.setText("货主人数");
            tvName2.setText("司机人数");
            tvName3.setText("专线人数");

            // Must equal the literal checked in searchPerformance's onSuccess, or the reply would
            // be parsed as the order type.
            mCtr = "get_recommend_user_statistic";

        } else {

            llTip4.setVisibility(View.VISIBLE);

            tvName1.setText("发货数");
            tvName2.setText("接单数量");
            tvName3.setText("发货总金额");
            tvName4.setText("接单总金额");


            mCtr = "get_recommend_user_order_statistic";

        }

        // Empty start and end strings request totals with no date range, so figures appear before
        // the user picks any dates.
        searchPerformance(mCtr, "", "");
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search})
    void clickEvent(View view) {
        // Returns early when the helper reports the click as invalid; the switch runs only for the
        // other clicks.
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
                // Both dates are required; a search with no range happens only once, from
                // initView.
                if (TextUtils.isEmpty(mStartTime)) {
                    SunsToastUtils.showCenterLongToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    SunsToastUtils.showCenterLongToast("请选择结束时间");
                    return;
                }
                // Compares the values as numbers, not as text. Both are midnights, so the same day
                // for start and end gives equal values and is rejected. For example, start 1000
                // with end 1000 fails, while end 87400 (one day later) passes.
                if (Long.valueOf(mEndTime) <= Long.valueOf(mStartTime)) {
                    SunsToastUtils.showCenterLongToast("结束时间不能小于或者等于开始时间");
                    return;
                }
                searchPerformance(mCtr, mStartTime, mEndTime);
                break;
        }
    }

    /**
     * 选择结束的时间
     */
    private void selectEndTime() {
        // Builds a new picker on each click. The callback truncates the picked date to the start
        // of that day before storing it.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cl = Calendar.getInstance();
                cl.setTime(date);
                // Zeroing hour, minute and second moves the value to midnight; milliseconds stay,
                // but the division by 1000 below drops them.
                cl.set(Calendar.HOUR_OF_DAY, 0);
                cl.set(Calendar.MINUTE, 0);
                cl.set(Calendar.SECOND, 0);
                Date time = cl.getTime();
                // The label formats the untruncated date and the stored value uses the truncated
                // copy; both name the same calendar day.
                tvEndTime.setText(simpFormatter.format(date));
                // Integer division turns milliseconds into whole seconds, e.g. 86400000 ms becomes
                // "86400".
                mEndTime = String.valueOf(time.getTime() / 1000);
            }

        }).build();
        timePickerView.show();
    }

    /**
     * 选择开始时间
     */
    private void selectStartTime() {
        // Same conversion as selectEndTime; only the target label and field differ.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cl = Calendar.getInstance();
                cl.setTime(date);
                cl.set(Calendar.HOUR_OF_DAY, 0);
                cl.set(Calendar.MINUTE, 0);
                cl.set(Calendar.SECOND, 0);
                Date time = cl.getTime();
                tvStartTime.setText(simpFormatter.format(date));
                mStartTime = String.valueOf(time.getTime() / 1000);
            }

        }).build();
        timePickerView.show();
    }

    /**
     * 查询
     *
     * @param ctr
     * @param startTime
     * @param endTime
     */
    @SuppressLint("AutoDispose")
    private void searchPerformance(String ctr, String startTime, String endTime) {
        // The same Api method serves both modes; the ctr argument picks the statistics requested,
        // and the reply arrives as a raw JSON string.
        Api.get_recommend_user_statistic(ctr, startTime, endTime)
                .subscribe(new LoadingObserver<String>(this) {

                    @Override
                    public void onSuccess(String o) {
                        // This branch must match initView's: PerformanceMsg fills three counts,
                        // and BillMsg fills two counts and two amounts.
                        if ("get_recommend_user_statistic".equals(ctr)) {

                            BasicMsg<PerformanceMsg> basicMsg = JSON.parseObject(o, new TypeReference<BasicMsg<PerformanceMsg>>() {
                            });
                            tvNum1.setText(String.valueOf(basicMsg.getMsg().getInvite_shipper_num()));
                            tvNum2.setText(String.valueOf(basicMsg.getMsg().getInvite_driver_num()));
                            tvNum3.setText(String.valueOf(basicMsg.getMsg().getInvite_carrier_num()));

                        } else {

                            BasicMsg<BillMsg> basicMsg = JSON.parseObject(o, new TypeReference<BasicMsg<BillMsg>>() {
                            });
                            tvNum1.setText(String.valueOf(basicMsg.getMsg().getInvite_deliver_num()));
                            tvNum2.setText(String.valueOf(basicMsg.getMsg().getInvite_deal_num()));
                            // Amounts go through Double.valueOf and show with two decimals in the
                            // device's default locale, e.g. 1234.5 becomes "1234.50".
                            tvNum3.setText(String.format("%.2f",Double.valueOf(basicMsg.getMsg().getInvite_deliver_money())));
                            tvNum4.setText(String.format("%.2f",Double.valueOf(basicMsg.getMsg().getInvite_deal_money())));
                        }
                    }

                    // On failure no cell is changed, so earlier figures stay on screen.
                    @Override
                    public void onFail(boolean isNetWork, Object error) {
                    }
                });
    }

    /**
     * The ids bound in onBindView's fields must all exist in this layout.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_my_performance_and_bill;
    }

}

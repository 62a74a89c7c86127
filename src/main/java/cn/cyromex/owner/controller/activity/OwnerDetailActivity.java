/*
 * Loads one owner's profile by the Intent's "id" extra, parses the JSON reply into OwnerInfoMsg,
 * and fills the name, registration date, company, order counts, rating bars and tag chips from it.
 * The parsed record is kept in msg, which the call button later reads to dial the owner's tel.
 * Nothing is shown and msg stays null when the request fails.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OwnerInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * 货主简介
 */
public class OwnerDetailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_verify_name)
    TextView tvVerifyName;
    @BindView(R.id.uc_line1)
    View ucLine1;
    @BindView(R.id.tv_company_name_tip)
    TextView tvCompanyNameTip;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.uc_company_address_tip)
    TextView ucCompanyAddressTip;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_add_order_num)
    TextView tvAddOrderNum;
    @BindView(R.id.tv_end_order_num)
    TextView tvEndOrderNum;
    @BindView(R.id.uc_commit_tip)
    TextView ucCommitTip;
    @BindView(R.id.uc_line2)
    View ucLine2;
    @BindView(R.id.tv_commit_good_scale)
    TextView tvCommitGoodScale;
    @BindView(R.id.tv_commit_sum)
    TextView tvCommitSum;
    @BindView(R.id.uc_good_commit_layout)
    LinearLayout ucGoodCommitLayout;
    @BindView(R.id.uc_line3)
    View ucLine3;
    @BindView(R.id.tv_commit_good_progress)
    ProgressBar tvCommitGoodProgress;
    @BindView(R.id.tv_commit_good_num)
    TextView tvCommitGoodNum;
    @BindView(R.id.tv_commit_normal_progress)
    ProgressBar tvCommitNormalProgress;
    @BindView(R.id.tv_commit_normal_num)
    TextView tvCommitNormalNum;
    @BindView(R.id.tv_commit_bad_progress)
    ProgressBar tvCommitBadProgress;
    @BindView(R.id.tv_commit_bad_num)
    TextView tvCommitBadNum;
    @BindView(R.id.tv_commit_group)
    ChipGroup tvCommitGroup;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * Holds the last parsed owner record; stays null until onSuccess runs, which call() checks
     * before dialing.
     */
    private OwnerInfoMsg msg;

    @Override
    public int setLayout() {
        return R.layout.activity_owner_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("货主简介");
        initToolbarNav(toolbar);

        initData();

    }

    private void initData() {

        // The request's String result is parsed in onSuccess; the observer is passed through
        // getAutoDispose() before subscribing.
        Api.getOwnerInfo(getIntent().getStringExtra("id"))
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {


                        // The TypeReference keeps the generic BasicMsg<OwnerInfoMsg> type so
                        // fastjson builds a nested OwnerInfoMsg rather than a plain map.
                        BasicMsg<OwnerInfoMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<OwnerInfoMsg>>() {
                        });

                        msg = basicMsg.getMsg();

                        ImageUtils.load(msg.getHeadimg(), ivAvatar,mContext);
                        tvName.setText(msg.getName());
                        // reg_time is parsed as seconds and multiplied by 1000 to get milliseconds
                        // for TimeUtils; for example 1500000000 becomes 1500000000000 ms, then
                        // formatted as yyyy-MM-dd with " 注册" appended.
                        tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getReg_time()) * 1000L, "yyyy-MM-dd") + " 注册");
                        tvCompanyName.setText(msg.getCompany_name());
                        tvCompanyAddress.setText(msg.getCompany_addr());
                        tvAddOrderNum.setText(msg.getAdded_ord_num());
                        tvEndOrderNum.setText(msg.getEnded_ord_num());

                        OwnerInfoMsg.EvaluateInfoBean evaluateInfo = msg.getEvaluate_info();
                        // sum is the total review count and serves as the shared max for all three
                        // bars, so each bar shows its grade's share: grades 6, 3 and 1 give sum 10
                        // and bars at 60%, 30% and 10%.
                        int sum = evaluateInfo.getGrade1() + evaluateInfo.getGrade2() + evaluateInfo.getGrade3();

                        tvCommitGoodProgress.setMax(sum);
                        tvCommitGoodProgress.setProgress(evaluateInfo.getGrade1());
                        tvCommitNormalProgress.setMax(sum);
                        tvCommitNormalProgress.setProgress(evaluateInfo.getGrade2());
                        tvCommitBadProgress.setMax(sum);
                        tvCommitBadProgress.setProgress(evaluateInfo.getGrade3());

                        // Appending "" turns each int count into text; an int passed straight to
                        // setText would be read as a string resource id.
                        tvCommitGoodNum.setText(evaluateInfo.getGrade1() + "");
                        tvCommitNormalNum.setText(evaluateInfo.getGrade2() + "");
                        tvCommitBadNum.setText(evaluateInfo.getGrade3() + "");
                        tvCommitSum.setText(sum + "条评价");
                        // goodScale receives the three grade counts as strings, in grade1, grade2,
                        // grade3 order.
                        tvCommitGoodScale.setText(AppUtil.goodScale(
                                String.valueOf(evaluateInfo.getGrade1())
                                , String.valueOf(evaluateInfo.getGrade2())
                                , String.valueOf(evaluateInfo.getGrade3()))
                        );


                        List<OwnerInfoMsg.EvaluateInfoBean.StrsBean> strs = msg.getEvaluate_info().getStrs();

                        // Each tag entry becomes one chip labelled with its text and count
                        // separated by a space; chips are appended to the group without clearing
                        // it first.
                        for (int i = 0; i < strs.size(); i++) {

                            Chip chip = new Chip(mContext);
                            //设置内容
                            chip.setText(strs.get(i).getStr() + " " + strs.get(i).getNum());
                            // Chips are display-only and cannot be checked.
                            chip.setCheckable(false);
                            chip.setCheckedIconVisible(true);
                            chip.setGravity(Gravity.CENTER);
                            // Corner radius, padding and the bottom margin below are raw pixel
                            // values, not dp.
                            chip.setChipCornerRadius(10);
                            chip.setPadding(10, 10, 10, 10);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.setMargins(0, 0, 0, 10);

                            chip.setLayoutParams(layoutParams);

                            chip.setTextAppearanceResource(R.style.ChipTextStyle);

                            tvCommitGroup.addView(chip);


                        }

                    }

                    // On failure no view is filled and msg stays null, so the call button does
                    // nothing.
                    @Override
                    public void onFail(boolean networkError, Object msg) {

                    }
                });


    }

    @OnClick(R.id.tv_call)
    void call(View v){

        // Returns early when AntiShakeUtils.isInvalidClick rejects the click on v.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // Dials only after the profile has loaded; PhoneUtils.dial opens the dialer with the
        // owner's tel.
        if (msg!=null){
            PhoneUtils.dial(msg.getTel());
        }



    }

}

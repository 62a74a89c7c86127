/*
 * Referral hub screen titled "我的业绩". It asks the server for the user's relation info and reveals
 * the bill entry only when the reply carries a non-empty id. Three tappable areas open
 * MyQrCodeActivity or MyPerformanceAndBillActivity; the latter gets a "type" extra whose value
 * picks which statistics that screen loads and is also shown as its title.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.RecommendedMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 我的推荐
 */
public class MyRecommendedActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.cl_qr_code)
    ConstraintLayout clQrCode;
    @BindView(R.id.iv_my_code)
    ImageView ivMyCode;
    @BindView(R.id.tv_my_code)
    TextView tvMyCode;
    @BindView(R.id.cl_performance)
    ConstraintLayout clPerformance;
    @BindView(R.id.iv_my_performance)
    ImageView ivMyPerformance;
    @BindView(R.id.tv_my_performance)
    TextView tvMyPerformance;
    @BindView(R.id.cl_bill)
    ConstraintLayout clBill;
    @BindView(R.id.iv_my_bill)
    ImageView ivMyBill;
    @BindView(R.id.tv_my_bill)
    TextView tvMyBill;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        initToolbarNav(toolbar);
        toolbarTitle.setText("我的业绩");

        initData();

    }

    @SuppressLint("AutoDispose")
    private void initData() {
        // Runs as soon as the screen is bound; until it succeeds, clBill keeps the visibility the
        // layout gives it.
        Api.get_user_type_relation_info()
                .subscribe(new LoadingObserver<String>(this) {

                    @Override
                    public void onSuccess(String o) {
                        BasicMsg<RecommendedMsg> basicMsg = JSON.parseObject(o, new TypeReference<BasicMsg<RecommendedMsg>>() {
                        });
                        // A null id and an empty id both leave clBill unchanged, and nothing here
                        // hides it again.
                        if (basicMsg.getMsg().getId() != null && !"".equals(basicMsg.getMsg().getId())) {
                            clBill.setVisibility(View.VISIBLE);
                        }
                    }

                    // On failure nothing changes, so the bill entry stays as laid out.
                    @Override
                    public void onFail(boolean isNetWork, Object error) {
                    }
                });
    }

    @OnClick({R.id.cl_qr_code, R.id.cl_performance, R.id.cl_bill})
    void clickEvent(View view) {
        // Returns early when the helper reports the click as invalid, so no screen is opened for
        // that click.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.cl_qr_code:
                Intent intent = new Intent(this, MyQrCodeActivity.class);
                startActivity(intent);
                break;

            case R.id.cl_performance:
                // The extra must equal "我的推荐" exactly for the target screen to show referred-user
                // counts.
                Intent intent1 = new Intent(this, MyPerformanceAndBillActivity.class).putExtra("type","我的推荐");
                startActivity(intent1);
                break;

            case R.id.cl_bill:
                // Any value other than "我的推荐" puts the target screen in order-statistics mode;
                // this text becomes its title.
                Intent intent2 = new Intent(this, MyPerformanceAndBillActivity.class).putExtra("type","推荐人流水");
                startActivity(intent2);
                break;
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_recommended;
    }
}

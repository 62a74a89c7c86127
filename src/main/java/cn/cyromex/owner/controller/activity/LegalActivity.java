/*
 * Shows the legal notice page, where each of five cards opens a document screen. Every card click
 * goes to clickEvent. clickEvent returns early for a click that AntiShakeUtils reports as invalid;
 * otherwise it uses the card's id to pick the screen and its extras. The first card opens
 * X5WebActivity with a title and a fixed url, and the other four open AgreementRuleActivity with
 * only a title.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 法律公告
 */
public class LegalActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.cv_legal_notice_item1)
    CardView cvLegalNoticeItem1;
    @BindView(R.id.cv_legal_notice_item2)
    CardView cvLegalNoticeItem2;
    @BindView(R.id.cv_legal_notice_item3)
    CardView cvLegalNoticeItem3;
    @BindView(R.id.cv_legal_notice_item4)
    CardView cvLegalNoticeItem4;
    @BindView(R.id.cv_legal_notice_item5)
    CardView cvLegalNoticeItem5;

    @Override
    protected void onBindView(Bundle bundle) {
        super.onBindView(bundle);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("法律公告");
        initToolbarNav(toolbar);
    }

    /**
     * The ids listed here must match the switch cases below; an id present here but absent there
     * falls to default and does nothing.
     */
    @OnClick({R.id.cv_legal_notice_item1, R.id.cv_legal_notice_item2, R.id.cv_legal_notice_item3,
            R.id.cv_legal_notice_item4, R.id.cv_legal_notice_item5})
    void clickEvent(View v) {
        // An invalid click, as judged by AntiShakeUtils for this view, opens no screen.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.cv_legal_notice_item1:
                // This is the only card that passes a url extra, and it opens the web screen
                // instead of AgreementRuleActivity.
                startActivity(new Intent(mContext, X5WebActivity.class).putExtra("title", "隐私条款").putExtra("url", "http://other-page.example/view/rule/index.html"));
                break;
            case R.id.cv_legal_notice_item2:
                // Cards 2 to 5 all start AgreementRuleActivity and differ only in the title extra
                // they pass.
                Intent intent2 = new Intent(mContext, AgreementRuleActivity.class);
                intent2.putExtra("title", "平台交易规则和保障条款(公用)");
                startActivity(intent2);
                break;
            case R.id.cv_legal_notice_item3:
                Intent intent3 = new Intent(mContext, AgreementRuleActivity.class);
                intent3.putExtra("title", "SUNS平台账户注销须知(公用)");
                startActivity(intent3);
                break;
            case R.id.cv_legal_notice_item4:
                Intent intent4 = new Intent(mContext, AgreementRuleActivity.class);
                intent4.putExtra("title", "用户授权协议(公用)");
                startActivity(intent4);
                break;
            case R.id.cv_legal_notice_item5:
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "通知");
                startActivity(intent);
                break;
            // None of the five bound ids reaches this branch.
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_legal;
    }
}

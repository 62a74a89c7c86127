/*
 * Collects free-text feedback, shows a live character count, and submits it to the server; on
 * success a confirmation dialog appears whose confirm button closes the screen. onBindView sets
 * the title and back navigation, then initData attaches the counter watcher. clickEvent checks the
 * input and calls Api.feedBackText. That request is tied to this activity's lifecycle through
 * AutoDispose, so its callback is dropped once the activity goes away.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class FeedbackActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_feed_back_text)
    EditText etFeedBackText;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.btn_feed_back_commit)
    Button btnFeedBackCommit;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("咨询投诉");
        initToolbarNav(toolbar);
        initData();

    }

    private void initData() {

        etFeedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length of the whole current text, not of the change, so pasting 5
                // characters into 10 shows 15; no maximum is enforced here.
                tvTextNumber.setText( s.length() + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_feed_back_commit)
    void clickEvent(View v) {
        // Drops repeated taps that AntiShakeUtils judges too close together, before any validation
        // or network call happens.
        if (AntiShakeUtils.isInvalidClick(v)) return;
        //发送反馈内容
        if ("".equals(etFeedBackText.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写您的意见");
            return;
        }

        // The subscription is disposed at the lifecycle event matching the activity's current
        // state, so onSuccess will not run on a destroyed activity.
        Api.feedBackText(etFeedBackText.getText().toString())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(final String baseModle) {

                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "我们已经收到,感谢您的反馈。", "好的", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Only the confirm button closes the activity; the
                                                // cancel listener does nothing, so the dialog's
                                                // other button leaves the user on the form.
                                                finish();
                                            }
                                        }
                                        , new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false)
                                .bindLayout(R.layout.dialog_feedback_ensure)
                                .show();
                    }

                    @Override
                    public void onFail(boolean b, Object o) {
                    }
                });
    }


    @Override
    public int setLayout() {
        // Layout whose ids must match the ones bound in FeedbackActivity_ViewBinding.
        return R.layout.activity_feedback;
    }
}

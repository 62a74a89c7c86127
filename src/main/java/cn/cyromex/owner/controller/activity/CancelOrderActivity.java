/*
 * Sends a stop request, with a typed reason, for the order whose id comes in the "id" extra.
 * submit first rejects an empty reason and then calls Api.orderApplyStop. On success it posts
 * event 24 carrying the "position" extra and closes, so a listener can tell which list row the
 * change belongs to.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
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
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 取消运单: asks to stop an order that a driver has taken ("id"), with a reason. The order then waits
 * in 协商中 for the driver. Event 24 tells the detail screen, which passes the list "position" on as 25.
 */
public class CancelOrderActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int setLayout() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("取消运单");
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // Drops rapid repeat taps so the stop request goes out once per tap.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Trimmed, so a reason made only of spaces is caught by the empty check below.
        String reason = etReason.getText().toString().trim();
        if (reason.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请填写取消原因");
            return;
        }
        Api.orderApplyStop(getIntent().getStringExtra("id"), reason).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                SunsToastUtils.showCenterShortToast("已提交取消申请");
                // The position is read from the intent again at success time. It is -1 when the
                // caller passed none, so listeners must not treat it as a valid index without
                // checking.
                EventBusUtils.post(new EventMessage<>(24, getIntent().getIntExtra("position", -1)));
                // The activity closes only on success. After a failure it stays open with the
                // reason still typed.
                finish();
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }
}

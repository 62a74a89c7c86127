/*
 * Centered popup that shows a title and an optional amount, collects a password in an EditText and
 * passes the typed text to a confirm listener. Confirm does not dismiss; the cancel button only
 * dismisses.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PayPasswordDialog extends CenterPopupView {

    private String mMoney = "";
    private String mTitle = "";
    private OnComfirmListener mListener = null;
    private EditText etPwd;

    public PayPasswordDialog(@NonNull Context context, String money, String title) {
        super(context);
        this.mTitle = title;
        this.mMoney = money;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);

        // An empty money value hides the amount view. The next line still sets its text, so a
        // non-empty value shows with a ¥ prefix.
        if(TextUtils.isEmpty(mMoney))findViewById(R.id.tv_money).setVisibility(GONE);
        ((TextView) findViewById(R.id.tv_money)).setText("¥ "+mMoney);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        etPwd = findViewById(R.id.et_pwd);

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw input, possibly empty, is passed on and the dialog stays open, so the
                // listener decides when to dismiss.
                if(mListener!=null)mListener.onComfirm(etPwd.getText().toString());
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PayPasswordDialog setOnComfirmListener(OnComfirmListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface OnComfirmListener {
        void onComfirm(String pwd);
    }
}

/*
 * Centered popup, capped at 80% of the window width, that collects a receiving contact's name and
 * phone number and hands them to a callback. Confirm checks that both fields are non-empty before
 * calling the listener, and the dialog stays open after that. The cancel icon only dismisses.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ReceiptDialog extends CenterPopupView {

    private ImageView ivCancel;
    private EditText etTel, etName;
    private onCallBackListener callBackListener;
    private TextView tvConfirm;

    public ReceiptDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_receipt;
    }

    /**
     * Caps the width at 80% of the window width, for example 864 px on a 1080 px wide window.
     */
    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivCancel = findViewById(R.id.iv_cancel);
        etName = findViewById(R.id.et_link_name);
        etTel = findViewById(R.id.et_link_tel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated quick taps so the callback isn't fired twice.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // Both fields must have text. Only emptiness, as AppUtil.isEmpty judges it, is
                // checked; there is no phone-format check.
                if(AppUtil.isEmpty(etName.getText().toString())||AppUtil.isEmpty(etTel.getText().toString())){
                    SunsToastUtils.showCenterLongToast("请输入正确的收货联系人信息");
                    return;
                }
                // Without a listener a valid entry does nothing; with one, the dialog is still not
                // dismissed here.
                if(callBackListener!=null){
                    callBackListener.onCallBack(etName.getText().toString(),etTel.getText().toString());
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface onCallBackListener{
        void onCallBack(String name,String tel);
    }
}

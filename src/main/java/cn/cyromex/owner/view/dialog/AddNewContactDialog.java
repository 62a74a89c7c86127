package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for a contact's name and tel and hands them to the caller's listener. The name and tel
 * given to the constructor fill the fields first; type, tponNum and linkManId say which contact
 * of which branch is meant ("3": a contact of a branch not yet saved).
 */
public class AddNewContactDialog extends CenterPopupView {

    private final String mName, mTel, mType, mTponNum, mLinkManId;
    private onCallBackListener mListener;

    public AddNewContactDialog(@NonNull Context context, String name, String tel, String type, String tponNum, String linkManId) {
        super(context);
        mName = name;
        mTel = tel;
        mType = type;
        mTponNum = tponNum;
        mLinkManId = linkManId;
    }

    public interface onCallBackListener {
        void onCallBack(String name, String tel);
    }

    public void setCallBackListener(onCallBackListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_new_contact;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etName = findViewById(R.id.et_contact_name);
        EditText etTel = findViewById(R.id.et_contact_tel);
        etName.setText(mName);
        etTel.setText(mTel);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String tel = etTel.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
                SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                return;
            }
            if (mListener != null) {
                mListener.onCallBack(name, tel);
            }
            dismiss();
        });
    }
}

/*
 * Centered form with two radio choices whose meaning depends on the type given to the constructor:
 * type 1 asks who pays the freight, type 2 how the receipt is returned. Choosing the second option
 * reveals the name and phone fields, plus the address field for type 2. Confirm validates those
 * fields, then hands name, phone, address and the chosen option to onCallBackListener. Neither
 * button dismisses the popup, so it stays open until the caller dismisses it.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LinkInfoDialog extends CenterPopupView {


    private TextView tvConfirm;
    private RadioButton rbChoose1;
    private RadioButton rbChoose2;
    private EditText etName;
    private EditText etTel;
    private EditText etAddress;
    private LinearLayout llInfo;
    private LinearLayout llName;
    private LinearLayout llTel;
    private LinearLayout llAddress;
    private TextView tvCancel;
    private RadioGroup rgChoose;

    private String mName = "";
    private String mTel = "";
    private String mAddress = "";
    //做区别
    private int mType = 1;
    /**
     * 选中的选项
     * 1:第一个选项
     * 2:第二个选项
     */
    private int mReturnType = 1;
    //标题
    private TextView tvTextName;
    private TextView tvTextTel;

    private onCallBackListener callBackListener;
    private cancelListener cancelListener;


    public LinkInfoDialog(@NonNull Context context) {
        super(context);
    }

    /*
     * 入参为1：切换为运费  入参为2：切换为回单
     */
    public LinkInfoDialog(@NonNull Context context, int type) {
        super(context);
        this.mType = type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

    }

    private void initView() {
        tvConfirm = findViewById(R.id.tv_confirm);
        rbChoose1 = findViewById(R.id.rb_choose1);
        rbChoose2 = findViewById(R.id.rb_choose2);
        etName = findViewById(R.id.et_link_name);
        etTel = findViewById(R.id.et_link_tel);
        etAddress = findViewById(R.id.et_link_address);
        llInfo = findViewById(R.id.ll_link_info);
        llName = findViewById(R.id.ll_name);
        llTel = findViewById(R.id.ll_tel);
        llAddress = findViewById(R.id.ll_address);
        tvCancel = findViewById(R.id.tv_cancel);
        rgChoose = findViewById(R.id.rg_choose);
        tvTextName = findViewById(R.id.tv_text_name);
        tvTextTel = findViewById(R.id.tv_text_tel);

        // Type 1 retitles the name and phone labels and hides the address row. Type 2 shows the
        // address row and keeps the layout's label text.
        switch (mType) {
            case 1:
                rbChoose1.setText("发货人付款");
                rbChoose2.setText("收货人付款");
                tvTextName.setText("收货人姓名");
                tvTextTel.setText("收货人电话");
                llAddress.setVisibility(GONE);
                break;
            case 2:
                rbChoose1.setText("拍照回单");
                rbChoose2.setText("邮寄回单");
                llAddress.setVisibility(VISIBLE);
                break;
        }

        rgChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mReturnType starts at 1 and changes only through this listener, which also shows
                // or hides the whole contact block.
                switch (checkedId) {
                    case R.id.rb_choose1:
                        llInfo.setVisibility(GONE);
                        mReturnType = 1;
                        break;
                    case R.id.rb_choose2:
                        llInfo.setVisibility(VISIBLE);
                        mReturnType = 2;
                        break;
                }
            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if (cancelListener != null) {
                    // Only notifies the listener; the popup stays on screen unless the listener
                    // dismisses it.
                    cancelListener.cancelCallBack();
                }
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // Each ternary yields the field's own text in both branches, so the three values
                // are simply the fields' current contents.
                mName = "".equals(etName.getText().toString()) ? "" : etName.getText().toString();
                mTel = "".equals(etTel.getText().toString()) ? "" : etTel.getText().toString();
                mAddress = "".equals(etAddress.getText().toString()) ? "" : etAddress.getText().toString();
                // Validation runs only for the second option; with the first option, whatever is
                // in the fields, even empty text, is passed through.
                if (rbChoose2.isChecked()) {
                    if (TextUtils.isEmpty(mName)) {
                        SunsToastUtils.showCenterLongToast("请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mTel)) {
                        SunsToastUtils.showCenterLongToast("请输入收货人电话");
                        return;
                    }
                    // The address is required only for type 2; for type 1 its row is hidden and an
                    // empty address passes.
                    if (2 == mType && TextUtils.isEmpty(mAddress)) {
                        SunsToastUtils.showCenterLongToast("请输入回单邮寄地址");
                        return;
                    }
                }
                if (callBackListener != null) {
                    // The type sent is the chosen option, 1 or 2, not mType. With no listener set,
                    // a valid confirm has no effect.
                    callBackListener.onCallBack(mName, mTel, mAddress, mReturnType);
                }
            }
        });

    }


    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }


    public interface onCallBackListener {
        void onCallBack(String name, String tel, String address, int type);
    }

    public void setCancelListener(cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface cancelListener {
        void cancelCallBack();
    }

    @Override
    protected int getMaxWidth() {
        // 80% of the window width: 864 px on a 1080 px window.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_link_info;
    }
}

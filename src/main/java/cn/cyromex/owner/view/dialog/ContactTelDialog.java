/*
 * A centred popup with no buttons. It shows the carrier name and tel given to the constructor, and
 * tapping the tel text opens the phone dialer with that number.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The carrier of a special line with its tel; tapping the tel opens the dialer.
 */
public class ContactTelDialog extends CenterPopupView {

    private final String mCarrierName, mCarrierTel, mLineId;

    public ContactTelDialog(@NonNull Context context, String carrierName, String carrierTel, String lineId) {
        super(context);
        mCarrierName = carrierName;
        mCarrierTel = carrierTel;
        mLineId = lineId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_contact_tel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(mCarrierName);
        TextView tvTel = findViewById(R.id.tv_tel);
        tvTel.setText(mCarrierTel);
        // dial opens the dialer with the number filled in; the user still has to place the call.
        tvTel.setOnClickListener(v -> PhoneUtils.dial(mCarrierTel));
    }
}

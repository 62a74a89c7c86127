/*
 * Bottom sheet with a single text field whose contents go to a listener when the confirm button is
 * tapped; the caller registers that listener with setCallBackListener before the sheet is shown.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.lxj.xpopup.core.BottomPopupView;

public class FreightUnitDialog extends BottomPopupView {

    private onCallBackListener callBackListener;

    public FreightUnitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etFreight = findViewById(R.id.et_freight);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap does nothing at all and the sheet stays
                // open, so confirm closes the sheet only once a listener is set.
                if (callBackListener != null) {
                    // Empty input closes the sheet without calling the listener; any other text,
                    // including spaces only, is handed over exactly as typed.
                    if ("".equals(etFreight.getText().toString())) {
                        dismiss();
                    } else {
                        callBackListener.onCallBack(etFreight.getText().toString());
                        dismiss();
                    }
                }
            }
        });
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface onCallBackListener {
        void onCallBack(String unit);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_freight_unit;
    }

}

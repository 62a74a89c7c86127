/*
 * Data-binding adapter that turns a payout-method code into a Chinese label on a TextView.
 */
package cn.cyromex.owner.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class WithDrawalConvert {

    @BindingAdapter(value = {"outCashType"}, requireAll = false)
    public static void setType(TextView view, String method) {
        if (!TextUtils.isEmpty(method)) {
            // Because the method string is non-empty here, endsWith matches only when it is
            // exactly "1". The codes 2 and 3 get the other two labels, and any other code leaves
            // the text unchanged.
            if ("1".endsWith(method)) {
                view.setText("银行卡");
            }

            if ("2".endsWith(method)) {
                view.setText("微信");
            }

            if ("3".endsWith(method)) {
                view.setText("支付宝");
            }
        }
    }
}

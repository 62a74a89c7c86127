/*
 * Data-binding adapter that shows a reward stored in fen as yuan with two decimals in red HTML
 * text, or a fixed grey zero reward when isNeedInvoice is "1".
 */
package cn.cyromex.owner.binding.delivery;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class Money {

    /**
     * 奖励金额以分为单位，显示时换算为元
     */
    @BindingAdapter(value = {"reward","isNeedInvoice"},requireAll = false)
    public static void reward(TextView tv, String reward, String isNeedInvoice) {
        if(TextUtils.isEmpty(reward)){return;}
        // Example: reward "1250" becomes 1250 / 100 = 12.50, shown as 奖励⁺12.50元; the parse runs
        // even when the zero text is chosen.
        String re_str = "奖励<font color='#F53B3B'>⁺" + String.format("%.2f",  Double.valueOf(reward) / 100)+ "元</font>";
        tv.setText(Html.fromHtml("1".equals(isNeedInvoice)?"奖励<font color='#333'>⁺0.00元</font>":re_str));
    }
}

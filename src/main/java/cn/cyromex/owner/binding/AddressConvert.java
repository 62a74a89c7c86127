/*
 * Lets a layout bind a TextView to an address given as four separate parts and joins them into one
 * line.
 */
package cn.cyromex.owner.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class AddressConvert {

    /**
     * 拼接完整地址：省市区相连，详细地址以空格隔开；空的部分跳过
     */
    @BindingAdapter(value = {"prov", "city", "county", "info"}, requireAll = false)
    public static void setAddress(TextView view, String prov, String city, String county, String info) {
        StringBuilder address = new StringBuilder();
        // Unset attributes arrive as null, which isEmpty treats like empty. Example: prov A, city
        // B, county null, info D gives "AB D"; all four empty gives an empty text.
        for (String part : new String[]{prov, city, county}) {
            if (!TextUtils.isEmpty(part)) {
                address.append(part);
            }
        }
        if (!TextUtils.isEmpty(info)) {
            if (address.length() > 0) {
                address.append(" ");
            }
            address.append(info);
        }
        view.setText(address.toString());
    }
}

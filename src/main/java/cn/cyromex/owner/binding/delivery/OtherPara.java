/*
 * Data-binding adapter that labels a CheckBox with an extra option's name and its price change in
 * parentheses, such as name(¥50); a null item leaves the label unchanged.
 */
package cn.cyromex.owner.binding.delivery;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import cn.cyromex.owner.json.TruckTypeOtherParaDTO;

public class OtherPara {

    @BindingAdapter(value = {"otherPara"},requireAll = false)
    public static void otherPara(CheckBox checkBox, TruckTypeOtherParaDTO item) {
        if(item!=null){
            checkBox.setText(item.getParaName()+"(¥"+item.getPriceChange()+")");
        }
    }
}

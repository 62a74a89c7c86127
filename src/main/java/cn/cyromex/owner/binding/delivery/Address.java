/*
 * Data-binding adapter that shows a MapChooseDTO as province, city and county joined by single
 * spaces; a null DTO leaves the text unchanged.
 */
package cn.cyromex.owner.binding.delivery;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.cyromex.owner.bean.dto.MapChooseDTO;

public class Address {

    @BindingAdapter(value = {"simpleAddress"},requireAll = false)
    public static void simpleAddress(TextView textView, MapChooseDTO mapChooseDTO) {
        if(mapChooseDTO==null)return;
        textView.setText(mapChooseDTO.getProv()+" "+mapChooseDTO.getCity()+" "+mapChooseDTO.getCounty());
    }
}

/*
 * Data-binding adapter that enables the invoice CheckBox only when the truck-type list and both
 * MapChooseDTO values are non-null, and disables it otherwise.
 */
package cn.cyromex.owner.binding.delivery;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import cn.cyromex.owner.bean.dto.MapChooseDTO;
import cn.cyromex.owner.json.TruckTypeDTO;

import java.util.List;

public class IncriCityIsNeedInvoice {

    @BindingAdapter(value = {"truckTypeList","mCase","mAim"},requireAll = false)
    public static void isNeedInvoiceEnable(CheckBox checkBox, List<TruckTypeDTO> list, MapChooseDTO mCase, MapChooseDTO mAim) {
        // An empty list still counts as present; only null disables the box.
        if(list==null||mCase==null||mAim==null){
            checkBox.setEnabled(false);
        }else{
            checkBox.setEnabled(true);
        }
    }
}

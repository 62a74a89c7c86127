/*
 * Binds each AddressItem to an item_address row, checks its radio button when the item is in the
 * selected set, and routes taps on edit and on the radio button to the adapter's child-click
 * listener.
 */
package cn.cyromex.basic.adapter

import android.widget.RadioButton
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.AddressItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** Saved addresses, several of which can be chosen. */
class AddressManageAdapter(list: MutableList<AddressItem>) : BaseQuickAdapter<AddressItem, BaseViewHolder>(R.layout.item_address, list) {
    /**
     * AddressItem is a data class, so an equal copy of a chosen address also shows as checked.
     */
    private val selectedSet = linkedSetOf<AddressItem>()

    fun getSelectedSet(): MutableSet<AddressItem> = selectedSet

    override fun convert(helper: BaseViewHolder, item: AddressItem) {
        helper.setText(R.id.ia_name, "${item.name} ${item.tel}")
        helper.setText(R.id.ia_address, item.cityList.joinToString(" ") { it.name } + "\n" + item.detail)
        helper.getView<RadioButton>(R.id.ia_radio_btn).isChecked = selectedSet.contains(item)
        helper.addOnClickListener(R.id.ia_edit, R.id.ia_radio_btn)
    }
}

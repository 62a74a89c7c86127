/*
 * Fills each item_nearby_car row from a NearbyCarItem, loads the image through ImageTool, and
 * routes taps on the tel view to the adapter's child-click listener.
 */
package cn.cyromex.basic.adapter

import android.content.Context
import android.widget.ImageView
import cn.cyromex.basic.R
import cn.cyromex.basic.tool.ImageTool
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** A truck near the user; tel is the call action of its row. */
data class NearbyCarItem(val img: String?, val vno: String?, val vehicleLength: String?, val vehicleTypeDesc: String?,
                         val loadTon: String?, val adr: String?, val tel: Pair<String, () -> Unit>?)

class NearbyCarAdapter(private val context: Context, list: MutableList<NearbyCarItem>) :
        BaseQuickAdapter<NearbyCarItem, BaseViewHolder>(R.layout.item_nearby_car, list) {

    override fun convert(helper: BaseViewHolder, item: NearbyCarItem) {
        ImageTool.load(item.img, helper.getView<ImageView>(R.id.nearby_car_img), context)
        helper.setText(R.id.nearby_car_vno, item.vno)
        // Null or blank parts are dropped before joining, so "A", null, "C" shows as "A C" with no
        // double space, and three empty parts give an empty line.
        helper.setText(R.id.nearby_car_info, listOf(item.vehicleLength, item.vehicleTypeDesc, item.loadTon)
                .filter { !it.isNullOrBlank() }.joinToString(" "))
        helper.setText(R.id.nearby_car_adr, item.adr)
        // Only the pair's label is shown; its action is not invoked in this method.
        helper.setText(R.id.nearby_car_tel, item.tel?.first)
        helper.addOnClickListener(R.id.nearby_car_tel)
    }
}

package cn.cyromex.basic.entity

import androidx.fragment.app.Fragment
import cn.cyromex.basic.json.DeliverFormListMsg
import cn.cyromex.basic.json.OrderMsg
import cn.cyromex.basic.json.SearchDriverMsg
import com.amap.api.maps2d.model.LatLng
import java.io.Serializable

/** A province, city or county as an address keeps it. */
data class CityInfo(val id: String, val name: String, val type: String) : Serializable

/** A region level picked in CityTool's picker. */
data class CityBean(val id: String, val name: String, val type: String) : Serializable

/** A saved load or unload address; equal when all fields are equal. */
data class AddressItem(val name: String, val tel: String, val cityList: List<CityInfo>, val detail: String,
                       val lat: Double, val lng: Double) : Serializable

/** One choice of a chip list. */
data class ChipItem(val id: String, val text: String) : Serializable

/** The screens' results and fill-ins, sent over the event bus. */
class XMsg {
    data class AddressListResult(val address: List<AddressItem>)
    data class AddressResult(val verifyCode: Int, val address: AddressItem)
    data class LocalMapResult(val lat: Double, val lng: Double)
    data class SearchDriverResult(val verifyCode: Int, val info: String?, val bean: SearchDriverMsg.MsgBean)
    data class ChipResult(val type: Int, val set: Set<ChipItem>)
    data class SingleFragment(val fragment: Fragment)
    data class MapFill(val list: List<LatLng>)
    data class DeliverFormFill(val info: OrderMsg.MsgBean.ListBean)
    data class DeliverFormFillByCommon(val info: DeliverFormListMsg.MsgBean.ListBean)
    data class CommonDeliverDetailFill(val info: DeliverFormListMsg.MsgBean.ListBean)
}

package cn.cyromex.basic.tool

import android.content.Context
import android.content.Intent
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.OrderMsg
import cn.cyromex.owner.activity.DeliverFormActivity
import cn.cyromex.owner.app.SunsType
import com.common.lib.event.EventBusHelper

/** What the module asks of the app it runs in; here it answers for the shipper (owner) app. */
class Constant {
    /** An order's title and its up to three actions (label, handler). */
    data class OrderInfo(val statusDesc: String,
                         val leftBtn: Pair<String, () -> Unit>?,
                         val rightBtn: Pair<String, () -> Unit>?,
                         val third: Pair<String, () -> Unit>? = null)

    var imgHttpAddr: String = ""
    var videoHttpAddr: String = ""
    var uploadLocationInterval: Int = 0

    /** Where the app keeps the login's auth code. */
    val authCodeKey: String = SunsType.AUTH_CODE.name

    val loadAddressKey: String = "basic_load_address"
    val unloadAddressKey: String = "basic_unload_address"

    fun isOwner(): Boolean = true

    fun isDriver(): Boolean = false

    fun isWorker(): Boolean = false

    /** The app's home screen. */
    fun openHomePage(context: Context) {
        context.startActivity(Intent().setClassName(context, "cn.cyromex.owner.controller.activity.HomeActivity")
                .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /** The order form, filled from a past order. */
    fun openDeliverForm(context: Context, order: OrderMsg.MsgBean.ListBean) {
        EventBusHelper.postSticky(XMsg.DeliverFormFill(order))
        context.startActivity(Intent(context, DeliverFormActivity::class.java)
                .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}

/** The app's answers. */
object Dool {
    val constant = Constant()
}

package cn.cyromex.basic.tool

import cn.cyromex.basic.json.UnloadAddressMsg
import com.alibaba.fastjson.JSON
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

/** Reading the server's values: "1"/"0" flags, second timestamps, order states, pay types, unload lists. */
object APITool {
    /** Order states by name; the owner app's order detail names 1..5 the same way (4 it calls 协商中). */
    private val orderStates = linkedMapOf(1 to "发货中", 2 to "运输中", 3 to "已完成", 4 to "争议中", 5 to "已取消", 6 to "已评论")

    fun isTrue(value: String?): Boolean = value == "1"

    fun isFalse(value: String?): Boolean = !isTrue(value)

    /** A timestamp in seconds (as the server sends it) in the pattern; "" when it is not a number. */
    fun phpDateFormat(time: String?, pattern: String): String {
        val seconds = time?.trim()?.toLongOrNull() ?: return ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))
    }

    fun parsePayType(payType: Int): String = when (payType) {
        1 -> "微信"
        2 -> "支付宝"
        3 -> "余额"
        else -> ""
    }

    /** aos 1 is income (+), 2 is expense (-). */
    fun getAosType(aos: Int): String = when (aos) {
        1 -> "+"
        2 -> "-"
        else -> ""
    }

    fun orderStatusValue(state: Int): String = orderStates[state] ?: ""

    fun parseOrderStatus(name: String): Int = orderStates.entries.firstOrNull { it.value == name }?.key ?: -1

    /** aim_list: a JSON array of unload addresses, sent as it is or base64-encoded. */
    fun formatUnloadAddress(aimList: String?): List<UnloadAddressMsg> {
        val text = aimList?.trim().orEmpty()
        if (text.isEmpty()) return emptyList()
        val json = if (text.startsWith("[")) text
        else try {
            String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return emptyList()
        }
        return JSON.parseArray(json, UnloadAddressMsg::class.java) ?: emptyList()
    }
}

/*
 * Keeps address lists in SPUtils storage as Gson JSON text: saveAddress writes the whole list
 * under a key, and getAddress reads it back.
 */
package cn.cyromex.basic.tool

import cn.cyromex.basic.entity.AddressItem
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Saved addresses, kept on the device as JSON under a key. */
object ConfigTool {
    private val gson = Gson()

    fun getAddress(key: String): List<AddressItem> {
        val json = SPUtils.getInstance().getString(key, "")
        if (json.isBlank()) return emptyList()
        // The anonymous TypeToken keeps the element type, so Gson builds AddressItem objects
        // rather than maps.
        return gson.fromJson(json, object : TypeToken<List<AddressItem>>() {}.type) ?: emptyList()
    }

    fun saveAddress(key: String, list: List<AddressItem>) {
        SPUtils.getInstance().put(key, gson.toJson(list))
    }
}

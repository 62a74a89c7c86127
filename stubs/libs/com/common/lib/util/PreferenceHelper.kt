// Stand-in for the maker's helper library (not served by any registry): string preferences, kept in the
// app's default SPUtils store (the one the owner app keeps its login in).
package com.common.lib.util

import com.blankj.utilcode.util.SPUtils

object PreferenceHelper {
    fun getString(key: String): String = SPUtils.getInstance().getString(key, "")

    fun putString(key: String, value: String) = SPUtils.getInstance().put(key, value)
}

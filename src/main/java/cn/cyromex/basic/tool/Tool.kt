/*
 * Checks for an 11-digit number starting with 1, and Base64-encodes UTF-8 text on one line.
 */
package cn.cyromex.basic.tool

import android.util.Base64

object Tool {
    fun isPhone(text: String): Boolean = Regex("^1\\d{10}$").matches(text.trim())

    fun stringToBase64(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

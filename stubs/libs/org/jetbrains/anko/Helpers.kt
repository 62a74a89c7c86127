// Stand-in for Anko 0.10.x anko-commons/anko-sdk (not served by any registry): view lookup, sizes and
// write-only resource properties.
package org.jetbrains.anko

import android.app.Activity
import android.view.View
import android.widget.TextView

const val matchParent: Int = -1   // ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = -2   // ViewGroup.LayoutParams.WRAP_CONTENT

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

/** A dimension resource in whole pixels. */
fun View.dimen(resource: Int): Int = context.resources.getDimensionPixelSize(resource)

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var TextView.textColorResource: Int
    get() = noGetter()
    set(colorId) = setTextColor(context.getColor(colorId))

var View.backgroundColorResource: Int
    get() = noGetter()
    set(colorId) = setBackgroundColor(context.getColor(colorId))

var View.backgroundResource: Int
    get() = noGetter()
    set(resId) = setBackgroundResource(resId)

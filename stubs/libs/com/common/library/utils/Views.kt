// Stand-in for the maker's helper library (not served by any registry): view visibility extensions.
package com.common.library.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

package cn.cyromex.basic.tool

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/** Runs block with the new text after every change. */
fun TextView.onTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s?.toString().orEmpty())
    })
}

/** Shows the view as ready to press (it still takes clicks either way). */
fun View.setStatusCanClick() {
    isSelected = true
    alpha = 1f
}

fun View.setStatusCanNotClick() {
    isSelected = false
    alpha = 0.5f
}

// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_invoice_history, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_invoice_history

import android.app.Activity
import cn.cyromex.basic.R

val Activity.invoice_history_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.invoice_history_recycler_view)

// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// item_invoice_history inside an inflated view, as extension properties that find each view by id.
package kotlinx.android.synthetic.main.item_invoice_history.view

import android.view.View
import cn.cyromex.basic.R

val View.invoice_money: android.widget.TextView
    get() = findViewById(R.id.invoice_money)

val View.make_invoice_time: android.widget.TextView
    get() = findViewById(R.id.make_invoice_time)

val View.invoice_state: android.widget.TextView
    get() = findViewById(R.id.invoice_state)

val View.invoice_type: android.widget.TextView
    get() = findViewById(R.id.invoice_type)

// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_income_expenses, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_income_expenses

import android.app.Activity
import cn.cyromex.basic.R

val Activity.fund_flow_record: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.fund_flow_record)

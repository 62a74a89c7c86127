// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_address_manage, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_address_manage

import android.app.Activity
import cn.cyromex.basic.R

val Activity.am_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.am_recycler_view)

val Activity.am_submit: android.widget.Button
    get() = findViewById(R.id.am_submit)

// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_nearby_car, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_nearby_car

import android.app.Activity
import cn.cyromex.basic.R

val Activity.nearby_car_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.nearby_car_refresh_layout)

val Activity.nearby_car_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.nearby_car_list)

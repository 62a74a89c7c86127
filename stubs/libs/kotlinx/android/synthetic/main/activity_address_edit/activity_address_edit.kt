// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_address_edit, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_address_edit

import android.app.Activity
import cn.cyromex.basic.R

val Activity.ae_name: android.widget.EditText
    get() = findViewById(R.id.ae_name)

val Activity.ae_tel: android.widget.EditText
    get() = findViewById(R.id.ae_tel)

val Activity.ae_details: android.widget.EditText
    get() = findViewById(R.id.ae_details)

val Activity.ae_del: android.widget.Button
    get() = findViewById(R.id.ae_del)

val Activity.ae_address_layout: android.widget.LinearLayout
    get() = findViewById(R.id.ae_address_layout)

val Activity.ae_address: android.widget.TextView
    get() = findViewById(R.id.ae_address)

val Activity.ae_local_layout: android.widget.LinearLayout
    get() = findViewById(R.id.ae_local_layout)

val Activity.ae_local: android.widget.TextView
    get() = findViewById(R.id.ae_local)

// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_verify_identity, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_verify_identity

import android.app.Activity
import cn.cyromex.basic.R

val Activity.verify_avatar: android.widget.ImageView
    get() = findViewById(R.id.verify_avatar)

val Activity.verify_id_card_front: android.widget.ImageView
    get() = findViewById(R.id.verify_id_card_front)

val Activity.verify_id_card_back: android.widget.ImageView
    get() = findViewById(R.id.verify_id_card_back)

val Activity.verify_submit: android.widget.Button
    get() = findViewById(R.id.verify_submit)

val Activity.verify_id_card_name: android.widget.EditText
    get() = findViewById(R.id.verify_id_card_name)

val Activity.verify_id_card_code: android.widget.EditText
    get() = findViewById(R.id.verify_id_card_code)

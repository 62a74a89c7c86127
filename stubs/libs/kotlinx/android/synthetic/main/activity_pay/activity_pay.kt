// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_pay, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_pay

import android.app.Activity
import cn.cyromex.basic.R

/**
 * As with every property here, each access repeats findViewById, where the plugin would cache the
 * found view per activity.
 */
val Activity.pay_wechat_radio_btn: android.widget.RadioButton
    get() = findViewById(R.id.pay_wechat_radio_btn)

val Activity.pay_alipay_radio_btn: android.widget.RadioButton
    get() = findViewById(R.id.pay_alipay_radio_btn)

val Activity.pay_num_title: android.widget.TextView
    get() = findViewById(R.id.pay_num_title)

val Activity.pay_num_edit_text: android.widget.EditText
    get() = findViewById(R.id.pay_num_edit_text)

val Activity.pay_choose_tip: android.widget.TextView
    get() = findViewById(R.id.pay_choose_tip)

val Activity.pay_wechat_layout: android.widget.LinearLayout
    get() = findViewById(R.id.pay_wechat_layout)

val Activity.pay_alipay_layout: android.widget.LinearLayout
    get() = findViewById(R.id.pay_alipay_layout)

val Activity.pay_info_layout: android.widget.LinearLayout
    get() = findViewById(R.id.pay_info_layout)

val Activity.pay_submit: android.widget.Button
    get() = findViewById(R.id.pay_submit)

val Activity.pay_account: android.widget.EditText
    get() = findViewById(R.id.pay_account)

val Activity.pay_note: android.widget.EditText
    get() = findViewById(R.id.pay_note)

val Activity.pay_channel_type: android.widget.LinearLayout
    get() = findViewById(R.id.pay_channel_type)

// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_login, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import cn.cyromex.basic.R

val Activity.login_to_register: android.widget.TextView
    get() = findViewById(R.id.login_to_register)

val Activity.login_phone: android.widget.EditText
    get() = findViewById(R.id.login_phone)

val Activity.login_code: android.widget.EditText
    get() = findViewById(R.id.login_code)

val Activity.login_wechat: android.widget.TextView
    get() = findViewById(R.id.login_wechat)

val Activity.login_send_sms: android.widget.TextView
    get() = findViewById(R.id.login_send_sms)

val Activity.login_submit: android.widget.Button
    get() = findViewById(R.id.login_submit)

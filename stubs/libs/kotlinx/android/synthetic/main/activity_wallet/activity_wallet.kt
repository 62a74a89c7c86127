// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_wallet, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_wallet

import android.app.Activity
import cn.cyromex.basic.R

val Activity.wallet_num: android.widget.TextView
    get() = findViewById(R.id.wallet_num)

val Activity.wallet_recharge: android.widget.TextView
    get() = findViewById(R.id.wallet_recharge)

val Activity.wallet_out_cash: android.widget.TextView
    get() = findViewById(R.id.wallet_out_cash)

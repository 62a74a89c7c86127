/*
 * Shows the signed-in user's balance and routes to other screens: the right toolbar button opens
 * IncomeAndExpenses, while recharge and cash-out both open PayActivity and differ only in the
 * "type" extra, 0 or 3.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.data.UserInfoHolder
import kotlinx.android.synthetic.main.activity_wallet.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class WalletActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_wallet

    override fun afterCreate(savedInstanceState: Bundle?) {

        initTitle("")
        setRightButton("") {
            startActivity(Intent(this, IncomeAndExpenses::class.java))
        }
        // If UserInfoHolder has no user info, the safe call yields null and the balance text is
        // cleared.
        wallet_num.text = UserInfoHolder.getUserInfo()?.balance
        // 充值
        wallet_recharge.onClick {
            // The explicit this@WalletActivity is needed because plain this inside the onClick
            // lambda does not refer to the activity.
            startActivity(Intent(this@WalletActivity, PayActivity::class.java).putExtra("type", 0))
        }
        // 提现
        wallet_out_cash.onClick {
            startActivity(Intent(this@WalletActivity, PayActivity::class.java).putExtra("type", 3))
        }
    }
}

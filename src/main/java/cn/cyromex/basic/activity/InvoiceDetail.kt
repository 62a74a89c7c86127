package cn.cyromex.basic.activity

import android.os.Bundle

/** An applied invoice, opened from the history with its id. */
class InvoiceDetail : BaseActivity() {
    override fun getLayoutId(): Int = 0

    override fun afterCreate(savedInstanceState: Bundle?) {
        initTitle("")
    }
}

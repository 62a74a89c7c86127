/*
 * Sends the invoice application. It writes fixed support and type values and four registration and
 * bank text fields into the activity's shared inputMap, passes the whole map to
 * NetCreator.applicationInvoice, then toasts and closes the activity on success or toasts the
 * error.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import kotlinx.coroutines.CoroutineScope

class PaperInvoiceSubmitCoroutine(private val activity: PaperInvoiceActivity) {
    // Click handler that submits the invoice application
    val onClick: suspend CoroutineScope.(View?) -> Unit = {
        init()
    }

    private fun init() {
        // Both keys get the constant string "1", replacing any earlier entries.
        activity.inputMap["support"] = "1"
        activity.inputMap["type"] = "1"
        activity.inputMap["reg_addr"] = activity.register_place1.text.toString()
        activity.inputMap["reg_tel"] = activity.register_phone1.text.toString()
        activity.inputMap["bank_of_deposit"] = activity.deposit_bank1.text.toString()
        activity.inputMap["bank_card_num"] = activity.bank_id1.text.toString()
        // Entries put into inputMap elsewhere are sent as well, and the error toast appends the
        // callback value to its prefix.
        NetCreator.applicationInvoice(activity.inputMap, MsgCallBack<BasicMsg>().onSuccess {
            activity.showToast("提交成功！")
            activity.finish()
        }.onError { activity.showToast("提交异常：" + it) })
    }
}

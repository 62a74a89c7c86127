/*
 * Marks the electronic invoice as chosen: it sets the activity's type to 1 before calling
 * onAttemptSubmit, hides accept_way, on_sale and fei_btn, shows must_btn, and gives ele_invoice
 * the shape background with red text while paper_invoice reverts to shape2 and text1.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.R
import com.common.library.utils.gone
import com.common.library.utils.visible
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * Holds only the activity reference, and onClick never reads its View argument, so it can be
 * attached to any view.
 */
class PaperInvoiceLayoutCoroutine(private val activity: PaperInvoiceActivity) {
    // Click handler that highlights the electronic invoice option
    val onClick: suspend CoroutineScope.(View?) -> Unit = {
        activity.type = 1
        activity.onAttemptSubmit()

        activity.accept_way.gone()
        activity.on_sale.gone()

        activity.fei_btn.gone()
        activity.must_btn.visible()

        activity.ele_invoice.backgroundResource = R.drawable.shape
        activity.ele_btn1.textColorResource = R.color.red
        activity.ele_btn2.textColorResource = R.color.red

        activity.paper_invoice.backgroundResource = R.drawable.shape2
        activity.paper_btn1.textColorResource = R.color.text1
        activity.paper_btn2.textColorResource = R.color.text1
    }
}

package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.R
import com.f.a.b.a
import com.f.a.b.b
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import kotlinx.coroutines.CoroutineScope
import org.a.a.a
import org.a.a.b

/**
 * Sets type 1 before calling onAttemptSubmit. It mirrors the paper handler with the drawables and
 * colors swapped: shape and red go to the electronic controls, shape2 and text1 to the paper ones.
 */
class PaperInvoiceLayoutCoroutine(private val activity: PaperInvoiceActivity) {
    // Click handler that highlights the electronic invoice option
    val onClick: suspend CoroutineScope.(View?) -> Unit = {
        activity.type = 1
        activity.onAttemptSubmit()

        activity.accept_way.a()
        activity.on_sale.a()

        activity.fei_btn.a()
        activity.must_btn.b()

        activity.ele_invoice.b(R.drawable.shape)
        activity.ele_btn1.a(R.color.red)
        activity.ele_btn2.a(R.color.red)

        activity.paper_invoice.b(R.drawable.shape2)
        activity.paper_btn1.a(R.color.text1)
        activity.paper_btn2.a(R.color.text1)
    }
}

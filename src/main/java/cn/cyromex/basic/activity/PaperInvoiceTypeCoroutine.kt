/*
 * Lets the user pick the paper invoice kind from a two-item chip picker. The chosen id sets
 * activity.type ("1" gives 2, "2" gives 3) before onAttemptSubmit runs, and it decides whether
 * must_btn or fei_btn is shown. Afterwards accept_way and on_sale appear, and paper_invoice takes
 * the selected styling that PaperInvoiceLayoutCoroutine gives ele_invoice.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.R
import cn.cyromex.basic.dialog.ChipPickerDialog
import cn.cyromex.basic.entity.ChipItem
import com.common.library.utils.gone
import com.common.library.utils.visible
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class PaperInvoiceTypeCoroutine(private val activity: PaperInvoiceActivity) {
    // Click handler that lets the user pick the paper invoice kind
    val onClick: suspend CoroutineScope.(View?) -> Unit = {
        init()
    }

    private fun init() {
        // The when below matches on these string ids, so renaming one means updating its branch.
        val list = mutableListOf(ChipItem("1", "增值税普通发票"), ChipItem("2", "增值税专用发票"))
        ChipPickerDialog(activity, list) { selected ->
            when (selected.id) {
                "1" -> {
                    activity.type = 2
                    activity.onAttemptSubmit()
                    activity.must_btn.visible()
                    activity.fei_btn.gone()
                }
                "2" -> {
                    activity.type = 3
                    activity.onAttemptSubmit()
                    activity.must_btn.gone()
                    activity.fei_btn.visible()
                }
            }
            // Runs for any selection. An id matching neither branch leaves type and the must/fei
            // buttons unchanged but still gets the paper styling.
            activity.accept_way.visible()
            activity.on_sale.visible()
            activity.paper_invoice.backgroundResource = R.drawable.shape
            activity.paper_btn1.textColorResource = R.color.red
            activity.paper_btn2.textColorResource = R.color.red
            activity.ele_invoice.backgroundResource = R.drawable.shape2
            activity.ele_btn1.textColorResource = R.color.text1
            activity.ele_btn2.textColorResource = R.color.text1
        }.show()
    }
}

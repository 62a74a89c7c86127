/*
 * Shows invoice history entries in a vertical list, and tapping a row opens a detail screen.
 * afterCreate sends the network request and then attaches a FastAdapter over the shared `list`.
 * The success callback refills that list and notifies the adapter. ItemBinder fills in each row.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.InvoiceHistoryMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool

import com.common.xlib.tool.FastAdapter

import kotlinx.android.synthetic.main.activity_invoice_history.*
import kotlinx.android.synthetic.main.item_invoice_history.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class InvoiceHistory : BaseActivity() {
    private val list = mutableListOf<InvoiceHistoryMsg.MsgBean.ListBean>()

    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitleBar("")
        // The request is sent before the adapter is attached. If the callback runs first,
        // `adapter?` skips the notify, but the adapter built later over the same list still shows
        // the entries.
        NetCreator.getInvoiceHistory(MsgCallBack<InvoiceHistoryMsg>().onSuccess {
            // Clearing first makes each load replace the entries instead of appending to them.
            list.clear()
            list.addAll(it.msg.list)
            invoice_history_recycler_view.adapter?.notifyDataSetChanged()
        }.onError {
            showMessage("" + it)
        })
        invoice_history_recycler_view.layoutManager = LinearLayoutManager(this)
        invoice_history_recycler_view.adapter = FastAdapter(list, R.layout.item_invoice_history, ItemBinder(this))
    }

    override fun getLayoutId() : Int = R.layout.activity_invoice_history

}

/**
 * FastAdapter calls this function object once per bound row. It keeps the activity so it can start
 * InvoiceDetail.
 */
class ItemBinder(val history: InvoiceHistory) : (FastAdapter.ViewHolder, InvoiceHistoryMsg.MsgBean.ListBean, Int) -> Unit {
    override fun invoke(holder: FastAdapter.ViewHolder, bean : InvoiceHistoryMsg.MsgBean.ListBean, position: Int) {

        holder.itemView.invoice_money.setText(bean.money)
        holder.itemView.make_invoice_time.setText(APITool.phpDateFormat(bean.time,"yyyy-MM-dd HH:mm:ss"))
        // Only the state values "1", "2" and "3" write the state text.
        if (bean.state == "1"){
            holder.itemView.invoice_state.setText("")
        }else if (bean.state == "2"){
        holder.itemView.invoice_state.setText("")
        }else if (bean.state == "3"){
            holder.itemView.invoice_state.setText("")
        }
        if(bean.support == "1"){
            holder.itemView.invoice_type.setText("")
        }else if(bean.support == "2" || bean.support == "2"){
            holder.itemView.invoice_type.setText("")
        }
        // The listener is set again on every bind, so it captures this row's bean and passes its
        // id to InvoiceDetail.
        holder.itemView.onClick {
            history.startActivity<InvoiceDetail>("" to bean.id)
        }
    }
}

/*
 * Lists the user's fund flow records in a RecyclerView. A single mutable list is shared with the
 * FastAdapter. The network callback refills that list in place and notifies the adapter.
 * RecordItemBinder draws each row.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.ResourceIds
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.FundFlowRecordMsg
import cn.cyromex.basic.net.NetCreator
import com.common.xlib.tool.FastAdapter
import kotlinx.android.synthetic.main.activity_income_expenses.*

class IncomeAndExpenses : BaseActivity() {
    // The adapter holds this same instance, so the list must be changed in place and never
    // reassigned.
    private val list = mutableListOf<FundFlowRecordMsg.MsgBean.ListBean>()
    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_income_expenses
    }


    override fun afterCreate(savedInstanceState: Bundle?) {
        setupActionBar("")
        setStatusBarColor(ResourceIds.ColorIds.toolbar_light, true)

        // The request starts before the adapter is set. If the callback runs first, adapter?.
        // skips the notify, but the adapter created below still reads the already filled list.
        NetCreator.getFundFlowRecord(MsgCallBack<FundFlowRecordMsg>()
                .onSuccess {
                    list.clear()
                    list.addAll(it.msg.list)
                    fund_flow_record.adapter?.notifyDataSetChanged()
                }.onError {
                    showMessage("$it")
                })

        fund_flow_record.layoutManager = LinearLayoutManager(this)
        fund_flow_record.adapter = FastAdapter(list, ResourceIds.LayoutIds.item_fund_record, RecordItemBinder(this))
    }
}

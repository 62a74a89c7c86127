/*
 * Binds one fund flow record to a recycled row view. It sets the formatted time, a pay-type label
 * chosen from the string codes "1" to "5", the balance, and the amount with its type prefix.
 * Tapping the row starts FundFlowDetail with the record's ord_num and id as extras. The activity
 * passed in is used only to start that screen.
 */
package cn.cyromex.basic.activity

import android.widget.TextView
import cn.cyromex.basic.ResourceIds
import cn.cyromex.basic.data.UserInfoHolder
import cn.cyromex.basic.json.FundFlowRecordMsg
import cn.cyromex.basic.tool.APITool
import com.common.xlib.tool.FastAdapter
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Implements the three-argument function type, so an instance can be given straight to FastAdapter
 * as its bind callback.
 */
class RecordItemBinder(private val expenses: IncomeAndExpenses) :
        (FastAdapter.ViewHolder, FundFlowRecordMsg.MsgBean.ListBean, Int) -> Unit {
    override fun invoke(holder: FastAdapter.ViewHolder, bean: FundFlowRecordMsg.MsgBean.ListBean, i: Int) {
        // The local function is called once below, and the position i is never read.
        fun bindItem(holder: FastAdapter.ViewHolder, bean: FundFlowRecordMsg.MsgBean.ListBean, i: Int) {
            holder.itemView.run {
                findViewById<TextView>(ResourceIds.ViewIds.pay_time).run {
                    text = APITool.phpDateFormat(bean.time, "yyyy-MM-dd HH:mm:ss")
                }

                // pay_type is compared as a string. A value outside "1" to "5" leaves the label's
                // text as it already was.
                if (bean.pay_type == "1") {
                    findViewById<TextView>(ResourceIds.ViewIds.pay_type).run {
                        text = ""
                    }
                } else if (bean.pay_type == "2") {
                    findViewById<TextView>(ResourceIds.ViewIds.pay_type).run {
                        text = ""
                    }
                } else if (bean.pay_type == "3") {
                    findViewById<TextView>(ResourceIds.ViewIds.pay_type).run {
                        text = ""
                    }
                } else if (bean.pay_type == "4") {
                    findViewById<TextView>(ResourceIds.ViewIds.pay_type).run {
                        text = ""
                    }
                } else if (bean.pay_type == "5") {
                    findViewById<TextView>(ResourceIds.ViewIds.pay_type).run {
                        text = ""
                    }
                }

                findViewById<TextView>(ResourceIds.ViewIds.balance_of_income).run {
                    // The balance comes from the current user info, not from the bean, so every
                    // row shows the same value.
                    text = "${UserInfoHolder.getUserInfo()?.balance}"
                }

                findViewById<TextView>(ResourceIds.ViewIds.much_of_fund).run {
                    // aos is parsed with toInt, which throws on a non-numeric string. Its mapped
                    // text is put directly in front of much.
                    text = "${APITool.getAosType(bean.aos.toInt())}${bean.much}"
                }

                // Each bind sets a fresh listener that captures this row's bean.
                onClick {
                    expenses.startActivity<FundFlowDetail>("" to bean.ord_num, "" to bean.id)
                }
            }

        }
        bindItem(holder, bean, i)
    }

}

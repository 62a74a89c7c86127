/*
 * Copies the invoice form's text fields into the map returned by getInputMap, adds the fixed type
 * and support values and the chosen province, city and county, then submits that map through
 * NetCreator.applicationInvoice. If no region list has been chosen, it shows a message and returns
 * before any request is made. A successful reply shows a message and closes the activity; an error
 * reply shows a message that includes the error.
 */
package cn.cyromex.basic.activity

import android.widget.EditText
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator

fun submitInvoice(activity: PaperInvoiceActivity) {
    getInputMap(activity)["addressee"] =
        activity.findViewById<EditText>(R.id.accept_person).text.toString()
    getInputMap(activity)["addr_tel"] =
        activity.findViewById<EditText>(R.id.contact_phone).text.toString()
    getInputMap(activity)["addr"] = activity.findViewById<EditText>(R.id.detail_place).text.toString()
    getInputMap(activity)["reg_addr"] =
        activity.findViewById<EditText>(R.id.register_place2).text.toString()
    getInputMap(activity)["reg_tel"] = activity.findViewById<EditText>(R.id.register_phone2).text.toString()
    getInputMap(activity)["bank_of_deposit"] =
        activity.findViewById<EditText>(R.id.deposit_bank2).text.toString()
    getInputMap(activity)["bank_card_num"] = activity.findViewById<EditText>(R.id.bank_id2).text.toString()
    getInputMap(activity)["type"] = "2"
    getInputMap(activity)["support"] = "2"
    // Elements 0, 1 and 2 are read as province, city and county, so a list shorter than three
    // throws.
    activity.resultCityList?.let {
        getInputMap(activity)["addr_prov"] = it[0].name
        getInputMap(activity)["addr_prov_id"] = it[0].id
        getInputMap(activity)["addr_city"] = it[1].name
        getInputMap(activity)["addr_city_id"] = it[1].id
        getInputMap(activity)["addr_county"] = it[2].name
        getInputMap(activity)["addr_county_id"] = it[2].id
    } ?: run {
        activity.showMessage("请选择所在地区")
        return
    }

    NetCreator.applicationInvoice(
        getInputMap(activity),
        MsgCallBack<BasicMsg>()
            .onSuccess {
                activity.showMessage("提交成功")
                // The activity closes only after the server accepts the submission.
                activity.finish()
            }
            .onError {
                activity.showMessage("提交异常：$it")
            }
    )
}

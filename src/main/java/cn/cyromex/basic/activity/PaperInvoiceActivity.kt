package cn.cyromex.basic.activity

import android.view.View
import android.widget.EditText
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import kotlinx.coroutines.CoroutineScope

class PaperInvoiceActivity : BaseActivity() {

    // Click handlers of the invoice form, run as coroutines with the clicked view.
    val requiredInfoAltClick: suspend CoroutineScope.(View?) -> Unit = {
        showToast("请填写必要的信息")
    }

    val requiredInfoClick: suspend CoroutineScope.(View?) -> Unit = {
        showToast("请填写必要的信息")
    }

    /**
     * Each submit rewrites the same inputMap keys from the current field text, so values from an
     * earlier attempt are replaced rather than merged.
     */
    val submitInvoiceClick: suspend CoroutineScope.(View?) -> Unit = {

        val acceptPerson = findViewById<EditText>(R.id.accept_person)
        inputMap["addressee"] = acceptPerson.text.toString()

        val contactPhone = findViewById<EditText>(R.id.contact_phone)
        inputMap["addr_tel"] = contactPhone.text.toString()

        val detailPlace = findViewById<EditText>(R.id.detail_place)
        inputMap["addr"] = detailPlace.text.toString()

        inputMap["type"] = "1"
        inputMap["support"] = "2"

        val registerPlace1 = findViewById<EditText>(R.id.register_place1)
        inputMap["reg_addr"] = registerPlace1.text.toString()

        val registerPhone1 = findViewById<EditText>(R.id.register_phone1)
        inputMap["reg_tel"] = registerPhone1.text.toString()

        val depositBank1 = findViewById<EditText>(R.id.deposit_bank1)
        inputMap["bank_of_deposit"] = depositBank1.text.toString()

        val bankId1 = findViewById<EditText>(R.id.bank_id1)
        inputMap["bank_card_num"] = bankId1.text.toString()

        val list = resultCityList
        if (null != list) {

            // resultCityList is read by position as province, city and county, so it must hold at
            // least three entries; a shorter list throws here.
            inputMap["addr_prov"] = list[0].name
            inputMap["addr_prov_id"] = list[0].id

            inputMap["addr_city"] = list[1].name
            inputMap["addr_city_id"] = list[1].id

            inputMap["addr_county"] = list[2].name
            inputMap["addr_county_id"] = list[2].id

        } else showToast("请选择所在地区")

        NetCreator.applicationInvoice(
            inputMap,
            MsgCallBack<BasicMsg>()
                .onSuccess {
                    // The screen closes only on success; on error it stays open with the form as
                    // filled.
                    showToast("提交成功")
                    finish()
                }
                .onError { showToast("提交异常：$it") }
        )
    }
}

package cn.cyromex.basic.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.tool.CityTool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource

class PaperInvoiceActivity : BaseActivity() {
    var resultCityList: List<CityBean>? = null
    private var type = 1
    private val inputMap = mutableMapOf<String, String>()

    @SuppressLint("SetTextI18n")
    protected override fun afterCreate(savedInstanceState: Bundle?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val decorView = window.peekDecorView()

        // register update view
        invoice_title.onTextChanged { updateView() }
        dp_number.onTextChanged {  updateView() }
        register_place2.onTextChanged { updateView() }
        register_phone2.onTextChanged { updateView() }
        deposit_bank2.onTextChanged { updateView() }
        bank_id2.onTextChanged { updateView() }
        accept_person.onTextChanged { updateView() }
        contact_phone.onTextChanged { updateView() }
        detail_place.onTextChanged { updateView() }
        email.onTextChanged { updateView() }
        area_invoice_address.onClick {
            imm.hideSoftInputFromWindow(decorView.windowToken, 0)
            updateView()
        }
        updateView()

        // register click
        ele_invoice.onClick {
            type = 1
            attemptSubmit()
        }
        paper_invoice.onClick {
            type = 2
            attemptSubmit()
        }

        showProgress("")
        CityTool.initJsonData(this)

        area_invoice_address.onClick {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            CityTool.showPickerView(this@PaperInvoiceActivity) {
                resultCityList = it
                choose_area_invoice.text = "${it[0].name} ${it[1].name} ${it[2].name}"
                choose_area_invoice.textColorResource = R.color.text1
            }
        }
    }

    private fun updateView() {
        if (type == 1 || type == 2 || type == 3)
            attemptSubmit()
    }

    /**
     * 电子发票必填：单位抬头、纳税人识别码及发票金额
     * 纸质发票必填：单位抬头、纳税人识别码、发票金额、联系人、联系电话、邮寄地址、邮箱
     * 增值发票必填：单位抬头、纳税人识别码、发票金额、联系人、联系电话、邮寄地址、邮箱、注册地址、注册电话、开户银行、银行账户
     */
    @SuppressLint("SetTextI18n")
    private fun attemptSubmit() {
        val moneyNumberIntent = intent.getFloatExtra("money",0.00f)
        money_number.text = moneyNumberIntent.toString()
        val titleFilled = invoice_title.text.toString().isNotBlank()
        val taxFilled = dp_number.text.toString().isNotBlank()
        val moneyFilled = money_number.text.isNotBlank()
        val registerAddressFilled = register_place2.text.toString().isNotBlank()
        val registerPhoneFilled = register_phone2.text.toString().isNotBlank()
        val bankNumberFilled = deposit_bank2.text.isNotBlank()
        val bankAccountNumberFilled = bank_id2.text.isNotBlank()
        val contactsFilled = accept_person.text.isNotBlank()
        val contactsPhoneFilled = contact_phone.text.isNotBlank()
        val contactsAddressFilled = detail_place.text.isNotBlank()
        val emailFilled = email.text.isNotBlank()


        /** oids */
        inputMap["oids"] = intent.getIntArrayExtra("")!!.joinToString("")
        /** 发票抬头 */
        inputMap["title"] = invoice_title.text.toString()
        /** 纳税人识别码 */
        inputMap[""] = dp_number.text.toString()
        /** 发票金额 */
        inputMap["money"] = money_number.text.toString()
        /** 备注 */
        inputMap["mark"] = remarks.text.toString()
        /** 邮件 */
        inputMap["email"] = email.text.toString()

        // 决定是显示错误还是可点击
        submit_invoice.apply {
            when (type) {
                1 -> if (!titleFilled || !taxFilled || !moneyFilled) {
                    setStatusCanNotClick()
                    onClick { }

                } else {
                    setStatusCanClick()
                    onClick { }
                }
                2 -> if (!titleFilled || !taxFilled || !moneyFilled || !contactsFilled || !contactsPhoneFilled || !contactsAddressFilled || !emailFilled) {
                    setStatusCanNotClick()
                    onClick { }

                } else {
                    setStatusCanClick()
                    onClick { }
                }
                3 -> if (!titleFilled || !taxFilled || !moneyFilled || !contactsFilled || !contactsPhoneFilled || !contactsAddressFilled || !emailFilled || !registerAddressFilled || !registerPhoneFilled || !bankNumberFilled || !bankAccountNumberFilled) {
                    setStatusCanNotClick()
                    onClick { }

                } else {
                    setStatusCanClick()
                    onClick { }
                }
            }
        }
    }

    protected override fun getLayoutId(): Int = R.layout.activity_paper_invoice

    companion object
}

/*
 * Collects invoice form input into one string map and lets the user submit only once the required
 * fields for the current invoice type are filled. Every text change calls updateView, which for
 * types 1 to 3 runs onAttemptSubmit. That method copies the common fields into inputMap and then
 * sets the submit button's state and click handler for the type. The type 2 handler,
 * submitInvoiceClick, adds mailing, registration, bank and picked-area fields and sends inputMap
 * through NetCreator.applicationInvoice. inputMap is shared by these methods and by getInputMap,
 * so each pass overwrites keys rather than rebuilding the map.
 */
package cn.cyromex.basic.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.CityTool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick
import kotlinx.android.synthetic.main.activity_paper_invoice.*
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource

class PaperInvoiceActivity : BaseActivity() {

    // Click handlers of the invoice form, run as coroutines with the clicked view.
    val requiredInfoAltClick: suspend CoroutineScope.(View?) -> Unit = {
        showToast("请填写必要的信息")
    }

    /**
     * Attached when type 1 lacks the title, tax number or money; it shows the same toast as
     * requiredInfoAltClick.
     */
    val requiredInfoClick: suspend CoroutineScope.(View?) -> Unit = {
        showToast("请填写必要的信息")
    }

    /**
     * Attached only once the type 2 fields are filled. It reads the views at click time, so the
     * latest text is sent, and the submit label lets return@submit leave without sending.
     */
    val submitInvoiceClick: suspend CoroutineScope.(View?) -> Unit = submit@{

        val acceptPerson = findViewById<EditText>(R.id.accept_person)
        inputMap["addressee"] = acceptPerson.text.toString()

        val contactPhone = findViewById<EditText>(R.id.contact_phone)
        inputMap["addr_tel"] = contactPhone.text.toString()

        val detailPlace = findViewById<EditText>(R.id.detail_place)
        inputMap["addr"] = detailPlace.text.toString()

        // Fixed values sent with every request made by this handler.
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

        // resultCityList is set only by the area picker callback. Entries 0, 1 and 2 go to the
        // addr_prov, addr_city and addr_county keys, in the same order they are shown in
        // choose_area_invoice.
        val list = resultCityList
        if (null != list) {

            inputMap["addr_prov"] = list[0].name
            inputMap["addr_prov_id"] = list[0].id

            inputMap["addr_city"] = list[1].name
            inputMap["addr_city_id"] = list[1].id

            inputMap["addr_county"] = list[2].name
            inputMap["addr_county_id"] = list[2].id

        } else {
            // With no area picked nothing is sent, and the activity stays open.
            showToast("请选择所在地区")
            return@submit
        }

        // On success the toast is shown and the activity finishes; on error the value passed to
        // onError is appended to the toast text.
        NetCreator.applicationInvoice(
            inputMap,
            MsgCallBack<BasicMsg>()
                .onSuccess {
                    showToast("提交成功")
                    finish()
                }
                .onError { showToast("提交异常：$it") }
        )
    }

    /**
     * Stays null until the picker returns a selection, and is checked before sending.
     */
    var resultCityList: List<CityBean>? = null
    /**
     * Selects which required-field set onAttemptSubmit enforces. It starts at 1, and a value other
     * than 1, 2 or 3 leaves the button as it was.
     */
    var type = 1
    /**
     * Request body shared by onAttemptSubmit, the submit handler and getInputMap. Keys are
     * replaced but never removed.
     */
    val inputMap = mutableMapOf<String, String>()

    @SuppressLint("SetTextI18n")
    protected override fun afterCreate(savedInstanceState: Bundle?) {
        // Looked up once here, so the first area click handler can hide the keyboard.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val decorView = window.peekDecorView()

        // register update view
        invoice_title.onTextChanged { updateView() }
        // Every editable field re-runs the check, so the button follows the input as the user
        // types.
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
        // Sets the button state before any typing. For example, with type 1 and an empty title,
        // the button starts unclickable.
        updateView()

        // register click
        ele_invoice.onClick(handler = PaperInvoiceLayoutCoroutine(this).onClick)
        paper_invoice.onClick(handler = PaperInvoiceTypeCoroutine(this).onClick)

        // A progress indicator is shown while CityTool loads the city data used by the picker.
        showProgress("")
        CityTool.initJsonData(this)

        // Hides the keyboard and then opens the picker. Its callback stores the three-level
        // selection, shows the names separated by spaces and switches the text colour to
        // R.color.text1.
        area_invoice_address.onClick {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(window.decorView.windowToken, 0)
            CityTool.showPickerView(this@PaperInvoiceActivity) {
                resultCityList = it
                choose_area_invoice.text = "${it[0].name} ${it[1].name} ${it[2].name}"
                choose_area_invoice.textColorResource = R.color.text1
            }
        }
    }

    /**
     * Limits onAttemptSubmit to the three known invoice types.
     */
    private fun updateView() {
        if (type == 1 || type == 2 || type == 3)
            onAttemptSubmit()
    }

    /**
     * 电子发票必填：单位抬头、纳税人识别码及发票金额
     * 纸质发票必填：单位抬头、纳税人识别码、发票金额、联系人、联系电话、邮寄地址、邮箱
     * 增值发票必填：单位抬头、纳税人识别码、发票金额、联系人、联系电话、邮寄地址、邮箱、注册地址、注册电话、开户银行、银行账户
     */
    @SuppressLint("SetTextI18n")
    fun onAttemptSubmit() {
        // The amount comes from the "money" extra and defaults to 0.0f. So money_number always
        // gets text such as "0.0", and moneyFilled is true even when the extra is absent.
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
        inputMap["oids"] = intent.getIntArrayExtra("")!!.joinToString(",")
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
            // Each branch registers its click handler again on every text change, and the listener
            // set last is the one that handles taps.
            when (type) {
                // Type 1 requires the title, tax number and money.
                1 -> if (!titleFilled || !taxFilled || !moneyFilled) {
                    setStatusCanNotClick()
                    onClick(handler = requiredInfoClick)

                } else {
                    setStatusCanClick()
                    onClick(handler = PaperInvoiceSubmitCoroutine(this@PaperInvoiceActivity).onClick)
                }
                // Type 2 also requires the contact person, contact phone, mailing address and
                // email.
                2 -> if (!titleFilled || !taxFilled || !moneyFilled || !contactsFilled || !contactsPhoneFilled || !contactsAddressFilled || !emailFilled) {
                    setStatusCanNotClick()
                    onClick(handler = requiredInfoAltClick)

                } else {
                    setStatusCanClick()
                    onClick(handler = submitInvoiceClick)
                }
                // Type 3 also requires the registration address, registration phone, deposit bank
                // and bank account.
                3 -> if (!titleFilled || !taxFilled || !moneyFilled || !contactsFilled || !contactsPhoneFilled || !contactsAddressFilled || !emailFilled || !registerAddressFilled || !registerPhoneFilled || !bankNumberFilled || !bankAccountNumberFilled) {
                    setStatusCanNotClick()
                    onClick { fillRequiredInfo(this@PaperInvoiceActivity) }

                } else {
                    setStatusCanClick()
                    onClick { submitInvoice(this@PaperInvoiceActivity) }
                }
            }
        }
    }

    /**
     * Layout inflated by BaseActivity, whose synthetic views this class uses.
     */
    protected override fun getLayoutId(): Int = R.layout.activity_paper_invoice

    companion object
}

/** The form's request fields, as SubmitInvoiceCoroutine reads them. */
fun getInputMap(activity: PaperInvoiceActivity): MutableMap<String, String> = activity.inputMap

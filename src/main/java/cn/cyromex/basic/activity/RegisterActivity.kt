/*
 * Runs a registration screen that fills in a tip text, then re-checks the button states whenever
 * the phone or code field changes. attemptRegister reads both fields and enables the SMS button
 * only when Tool.isPhone accepts the number. It enables submit only when the phone is valid and
 * the code is non-blank; a disabled button shows a prompt instead. afterCreate calls it once at
 * the end, so the starting state matches the empty fields.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import cn.cyromex.basic.ResourceIds
import cn.cyromex.basic.tool.Tool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick

import org.jetbrains.anko.sdk27.coroutines.onClick

class RegisterActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_register
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        showLoading("")

        // The tip string holds the placeholders AA and BB, and each is replaced with another
        // string resource before it is shown.
        var t = getString(ResourceIds.StringIds.reg_tip).replace("AA", getString(ResourceIds.StringIds.diff_text1))
        findViewById<TextView>(ResourceIds.ViewIds.reg_tip).text = t.replace("BB", getString(ResourceIds.StringIds.another_identity))

        findViewById<TextView>(ResourceIds.ViewIds.reg_agreement1).onClick { showMessage("") }
        findViewById<TextView>(ResourceIds.ViewIds.reg_agreement2).onClick { showMessage("") }
        findViewById<TextView>(ResourceIds.ViewIds.reg_support).onClick { showMessage("") }

        findViewById<EditText>(ResourceIds.ViewIds.reg_phone).onTextChanged { attemptRegister() }
        findViewById<EditText>(ResourceIds.ViewIds.reg_code).onTextChanged { attemptRegister() }

        attemptRegister()
    }

    /**
     * Each call sets the onClick handlers again, replacing the earlier ones, so a button's action
     * follows the latest field contents.
     */
    private fun attemptRegister() {
        val p = Tool.isPhone(findViewById<EditText>(ResourceIds.ViewIds.reg_phone).text.toString())
        // A code made only of whitespace counts as empty.
        val c = findViewById<EditText>(ResourceIds.ViewIds.reg_code).text.toString().isNotBlank()

        if (p) {
            findViewById<Button>(ResourceIds.ViewIds.reg_send_sms).apply {
                setStatusCanClick()
                // this@apply passes the button itself to sendSms.
                onClick { sendSms(this@apply) }
            }
        } else {
            findViewById<Button>(ResourceIds.ViewIds.reg_send_sms).apply {
                setStatusCanNotClick()
                onClick { showMessage("请输入正确的手机号") }
            }
        }

        findViewById<Button>(ResourceIds.ViewIds.reg_submit).apply {
            if (p && c) {
                setStatusCanClick()
                onClick { }
            } else {
                setStatusCanNotClick()
                onClick { showMessage("请填写需要的信息") }
            }
        }
    }
}

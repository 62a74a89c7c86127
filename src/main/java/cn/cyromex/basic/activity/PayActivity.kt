/*
 * Screen that takes an amount and, depending on the integer "type" extra, either starts a WeChat
 * or Alipay payment from parameters returned by NetCreator.WalletInput, or submits a request
 * through NetCreator.WalletOutput or WalletOutputNew with an account and note. afterCreate reads
 * the type, sets the title texts, wires the channel selectors, then installs one submit handler
 * chosen by type. The selectors write the shared chooseIndex, which the submit handlers pass to
 * the network calls and which also selects the payment SDK once a response arrives.
 */
package cn.cyromex.basic.activity

import android.os.Bundle

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.PayResultMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.PayTool

import com.common.library.utils.gone
import kotlinx.android.synthetic.main.activity_pay.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PayActivity : BaseActivity() {
    companion object {
        /**
         * Values compared against the "type" extra; any other value falls to the else title branch
         * and matches no submit branch.
         */
        const val CongZiType = 0
        const val TiXianType = 1
        const val PayType = 2
        const val TiXianCardType = 3
    }

    // 1: WeChat, 2: Alipay
    private var chooseIndex = 1

    /**
     * Read on first access in afterCreate; a missing extra yields 0, which is CongZiType.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Sets both buttons explicitly so exactly one is checked for index 1 or 2; any other index
     * leaves both unchanged.
     */
    private fun updateChoose() {
        when (chooseIndex) {
            1 -> {
                pay_wechat_radio_btn.isChecked = true
                pay_alipay_radio_btn.isChecked = false
            }
            2 -> {
                pay_wechat_radio_btn.isChecked = false
                pay_alipay_radio_btn.isChecked = true
            }
        }
    }

    override fun afterCreate(savedInstanceState: Bundle?) {

        val str = when (type) {
            CongZiType -> {
                ""
            }
            TiXianType -> {
                ""
            }
            PayType -> {
                ""
            }
            TiXianCardType -> {
                ""
            }
            else -> {
                ""
            }
        }
        initTitle(str)

        pay_num_title.text = str + ""
        pay_num_edit_text.hint = "" + str + ""
        pay_choose_tip.text = "" + str + ""

        pay_wechat_layout.onClick {
            chooseIndex = 1
            updateChoose()
        }
        pay_alipay_layout.onClick {
            chooseIndex = 2
            updateChoose()
        }
        // Clicks on the radio buttons themselves also go through updateChoose, so the other button
        // is cleared too.
        pay_wechat_radio_btn.onClick {
            chooseIndex = 1
            updateChoose()
        }
        pay_alipay_radio_btn.onClick {
            chooseIndex = 2
            updateChoose()
        }
        // Initial sync so the default index 1 shows WeChat checked before any tap.
        updateChoose()
        when (type) {
            CongZiType -> {
                // Only this type hides pay_info_layout, and it never reads pay_account or
                // pay_note.
                pay_info_layout.gone()
                pay_submit.onClick {
                    // Only blankness is checked; the raw text is sent without numeric parsing.
                    if (pay_num_edit_text.text.toString().isBlank()) {
                        showToast("")
                        return@onClick
                    }

                    NetCreator.WalletInput(pay_num_edit_text.text.toString(), chooseIndex, "", MsgCallBack<PayResultMsg>().onSuccess {
                        // chooseIndex is read when the response arrives, not when the request was
                        // sent, so a tap in between changes which SDK is used.
                        when (chooseIndex) {
                            1 -> {
                                // errno 0 is the success case and closes the screen; any other
                                // code shows the returned error string.
                                PayTool.payByWechat(it.msg.wx_pay_para, this@PayActivity) { errno, errStr ->
                                    if (errno == 0) {
                                        showToast("")
                                        finish()
                                    } else {
                                        showToast(errStr)
                                    }
                                }
                            }
                            2 -> {
                                PayTool.payByAlipay(it.msg.ali_pay_para, this@PayActivity) { result ->
                                    if (result["resultStatus"] == "9000") {
                                        showToast("")
                                        finish()
                                    } else {
                                        showToast(result.toString())
                                    }
                                }
                            }
                        }
                    }.onError {
                        showToast("" + it)
                    })
                }
            }
            TiXianType -> {
                pay_submit.onClick {
                    if (pay_num_edit_text.text.toString().isBlank()) {
                        showToast("")
                        return@onClick
                    }
                    if (pay_account.text.toString().isBlank()) {
                        showToast("")
                        return@onClick
                    }

                    // chooseIndex is sent as the channel together with the account; the note may
                    // be blank.
                    NetCreator.WalletOutput(pay_num_edit_text.text.toString(), chooseIndex, pay_account.text.toString(), pay_note.text.toString(), MsgCallBack<BasicMsg>().onSuccess {
                        showToast("申请已提交！")
                        finish()
                    }.onError {
                        showToast("" + it)
                    })
                }
            }
            PayType -> {

            }
            TiXianCardType -> {
                // The channel chooser is hidden because WalletOutputNew takes no channel, so
                // chooseIndex is unused for this type.
                pay_channel_type.gone()
                pay_account.hint = "请输入您的银行卡号"
                pay_submit.onClick {
                    if (pay_num_edit_text.text.toString().isBlank()) {
                        showToast("")
                        return@onClick
                    }
                    if (pay_account.text.toString().isBlank()) {
                        showToast("")
                        return@onClick
                    }

                    NetCreator.WalletOutputNew(pay_num_edit_text.text.toString(), pay_account.text.toString(), pay_note.text.toString(), MsgCallBack<BasicMsg>().onSuccess {
                        showToast("申请已提交！")
                        finish()
                    }.onError {
                        showToast("" + it)
                    })
                }
            }
        }
    }

    /**
     * Layout whose views the synthetic imports reference throughout this screen.
     */
    override fun getLayoutId(): Int = R.layout.activity_pay

}

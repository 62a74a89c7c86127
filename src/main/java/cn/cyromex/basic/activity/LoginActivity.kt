/*
 * Login screen where the user signs in with a phone number and an SMS code. Each text change calls
 * attemptLogin, which enables or disables the send-code and submit buttons and rebinds their click
 * handlers. On submit, Dool.constant.isWorker() decides between the worker and ordinary login
 * calls on NetCreator. The response is stored in UserInfoHolder before the screen finishes.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import cn.cyromex.basic.ResourceIds
import cn.cyromex.basic.data.UserInfoHolder
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.UserInfoMsg
import cn.cyromex.basic.json.WorkerUserInfoMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.Tool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity(){

  override fun getLayoutId(): Int = ResourceIds.LayoutIds.activity_login

  override fun afterCreate(savedInstanceState: Bundle?) {
    setStatusBar(ResourceIds.ColorIds.white, true)
    login_to_register.text = "注册" + getString(ResourceIds.StringIds.identity)
    // Both fields re-run the check on each edit, so button state always follows the current text.
    login_phone.onTextChanged{attemptLogin()}
    login_code.onTextChanged{attemptLogin()}
    login_to_register.onClick{
      startActivity<RegisterActivity>()
    }
    login_wechat.onClick{
      showToast("暂未开放")
    }
    // Sets the initial button state before any typing; with both fields empty, both buttons start
    // unclickable.
    attemptLogin()
  }

  // Enables or disables the buttons for the current input and sets their click actions
  private fun attemptLogin(){
    val phoneH = Tool.isPhone(login_phone.text.toString())
    // A code made only of whitespace counts as missing.
    val codeH = !login_code.text.toString().isBlank()
    if(phoneH){
      login_send_sms.setStatusCanClick()
      // Each call replaces the previous handler, and the phone number is read when the button is
      // clicked, not when the handler is bound.
      login_send_sms.onClick{
        login_send_sms.text = "重新发送"
        NetCreator.sendVerifyCode(login_phone.text.toString(),
          MsgCallBack<BasicMsg>()
            .onSuccess{
              showToast("成功发送")
            }
            .onError{
              showToast("发送验证码失败：${it}")
            })
      }
    }else{
      login_send_sms.setStatusCanNotClick()
      login_send_sms.onClick{
        showToast("请输入正确的手机号")
      }
    }
    // Submit needs a phone that passes Tool.isPhone and a non-blank code.
    if (phoneH && codeH){
      login_submit.setStatusCanClick()
      login_submit.onClick{
        if(Dool.constant.isWorker()){
          NetCreator.workerLogin(login_phone.text.toString(),login_code.text.toString(),
            MsgCallBack<WorkerUserInfoMsg>()
              .onSuccess{
                Dool.constant.openHomePage(this@LoginActivity)
                UserInfoHolder.setLogin(true)
                UserInfoHolder.setWorkerUserInfo(it.msg)
                finish()
              }
              .onError{
                showToast("登录失败：${it}")
                UserInfoHolder.setLogin(false)
                UserInfoHolder.setWorkerUserInfo(null)
              })
        }else{
          NetCreator.login(login_phone.text.toString(),login_code.text.toString(),
            MsgCallBack<UserInfoMsg>()
              .onSuccess{
                UserInfoHolder.setLogin(true)
                UserInfoHolder.setUserInfo(it.msg)
                // A null is_real becomes an empty string before the check; if the check fails, the
                // user goes to identity verification instead of the home page.
                if (APITool.isTrue(UserInfoHolder.getUserInfo()?.is_real.orEmpty())){
                  Dool.constant.openHomePage(this@LoginActivity)
                }else{
                  startActivity<VerifyIdentityActivity>()
                }
                finish()
              }
              .onError{
                showToast("登录失败：${it}")
                UserInfoHolder.setLogin(false)
                // On failure, the login flag and any stored user info are cleared.
                UserInfoHolder.setUserInfo(null)
              })
        }
      }
    }else{
      login_submit.setStatusCanNotClick()
      login_submit.onClick{
        showToast("请填写需要的信息")
      }
    }
  }



}

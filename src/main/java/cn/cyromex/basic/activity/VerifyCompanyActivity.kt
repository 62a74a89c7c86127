/*
 * Lets the user pick an image and enter a phone number, then submits both for company
 * verification. Tapping the image opens a picker with request code 1, and onActivityResult stores
 * the chosen path in imagePath and shows it as a preview. Submit uploads that file through
 * FileManager, and only when the upload succeeds does it pass the returned key and the phone text
 * to NetCreator.verifyCompany. When that call succeeds, the screen closes.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import com.common.library.utils.ImagePickerUtil
import com.frame.core.util.ToastTool
import org.jetbrains.anko.sdk25.coroutines.onClick

class VerifyCompanyActivity : BaseActivity() {

    /**
     * Stays empty until onActivityResult stores a picked path, and submit will not upload while it
     * is blank.
     */
    var imagePath: String = ""

    override fun afterCreate(savedInstanceState: Bundle?) {
        initTitle("")

        findViewById<ImageView>(R.id.verify_company_image).onClick {
            // Request code 1 is handled in onActivityResult
            ImagePickerUtil.start(this@VerifyCompanyActivity, 1)
        }

        findViewById<Button>(R.id.verify_company_submit).onClick {
            if (imagePath.isBlank()) {
                showMessage("")
            } else FileManager.apply {
                uploadImage(imagePath, object : FileManager.FileManagerCallback {
                    // The phone field is read when the upload succeeds, not when submit is tapped.
                    override fun onSuccess(key: String) = NetCreator.verifyCompany(
                        key, findViewById<TextInputEditText>(R.id.verify_company_phone).text.toString(),
                            MsgCallBack<BasicMsg>().onSuccess {
                                showMessage("提交认证成功！")
                                finish()
                            }.onError {
                                showMessage(it)
                            })

                    // A failed upload ends here, and verifyCompany is not called.
                    override fun onError(info: String) {
                        ToastTool.showError("" + info)
                    }
                })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_verify_company

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePickerUtil.onActivityResult(requestCode, resultCode, data, this).let {
            // The blank check comes before the request-code check, so a blank result from any
            // request shows the toast.
            if (it.isBlank()) ToastTool.show("")
            else if (requestCode == 1) {
                imagePath = it
                findViewById<ImageView>(R.id.verify_company_image).apply {
                    setImageBitmap(ImageTool.pathToBitmap(it))
                }
            }
        }
    }
}

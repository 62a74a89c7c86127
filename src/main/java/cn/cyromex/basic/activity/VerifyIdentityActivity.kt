/*
 * Collects pictures of an ID card's front and back, an avatar picture, and a name and ID number,
 * then submits them for identity verification. Three image views open the picker with request
 * codes 1 to 3. onActivityResult stores each returned file path in its field and shows a preview.
 * The submit handler reads those path fields, uploads the two card images in turn, saves the
 * returned keys, and sends them with the text fields.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.dialog.LoadingDialog
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import com.common.library.utils.ImagePickerUtil
import com.common.library.utils.LogUtil
import kotlinx.android.synthetic.main.activity_verify_identity.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class VerifyIdentityActivity : BaseActivity() {

    /**
     * Local file paths from the picker. A blank value means nothing has been picked yet, and the
     * submit check rejects that.
     */
    var idCardFrontPath = ""
    var idCardBackPath = ""

    /**
     * Keys returned by FileManager.uploadImage. Each one is set inside its upload callback, just
     * before verifyIdCard reads both.
     */
    var idCardFrontKey = ""
    var idCardBackKey = ""

    var avatarPath = ""

    override fun getLayoutId() = R.layout.activity_verify_identity

    override fun afterCreate(savedInstanceState: Bundle?) {
        showLoading("")

        // Each view starts the picker with its own request code, which onActivityResult matches: 1
        // avatar, 2 front, 3 back.
        verify_avatar.onClick {
            ImagePickerUtil.start(this@VerifyIdentityActivity, 1)
        }
        verify_id_card_front.onClick {
            ImagePickerUtil.start(this@VerifyIdentityActivity, 2)
        }
        verify_id_card_back.onClick {
            ImagePickerUtil.start(this@VerifyIdentityActivity, 3)
        }
        verify_submit.onClick {
            // Both card paths and both text fields must be non-blank. The avatar path is not part
            // of this check.
            if (idCardBackPath.isBlank() || idCardFrontPath.isBlank() || verify_id_card_name.text.isNullOrBlank() || verify_id_card_code.text.isNullOrBlank()) {
                showToast("请填写必要信息")
            } else {
                // One dialog covers the whole chain. It is dismissed in every final callback:
                // verify success, verify error, or either upload error.
                val dialog = LoadingDialog(this@VerifyIdentityActivity)
                dialog.show()
                // The back image is uploaded first, then the front one, then the identity data is submitted
                FileManager.uploadImage(idCardBackPath, object : FileManager.FileManagerCallback {
                    override fun onSuccess(key: String) {
                        LogUtil.d("")
                        idCardBackKey = key
                        FileManager.uploadImage(idCardFrontPath, object : FileManager.FileManagerCallback {
                            override fun onSuccess(key: String) {
                                LogUtil.d("")
                                idCardFrontKey = key
                                NetCreator.verifyIdCard(idCardFrontKey, idCardBackKey, verify_id_card_name.text.toString(), verify_id_card_code.text.toString(), MsgCallBack<BasicMsg>()
                                        .onSuccess {
                                            dialog.dismiss()
                                            showToast("提交认证成功！")
                                            // After a successful submit the home page opens and
                                            // this activity finishes, so going back does not
                                            // return to the form.
                                            Dool.constant.openHomePage(this@VerifyIdentityActivity)
                                            finish()
                                        }
                                        .onError {
                                            dialog.dismiss()
                                            showToast("" + it)
                                        })
                            }

                            // If the front upload fails, idCardBackKey keeps the key from the
                            // first upload. The message goes to the log and no verify request is
                            // sent.
                            override fun onError(info: String) {
                                dialog.dismiss()
                                LogUtil.d("" + info)
                            }
                        })
                    }

                    override fun onError(info: String) {
                        dialog.dismiss()
                        LogUtil.d("" + info)
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = ImagePickerUtil.onActivityResult(requestCode, resultCode, data, this@VerifyIdentityActivity)
        // A blank path from the picker returns early and leaves every field and preview unchanged.
        if (path.isBlank()) {
            LogUtil.e("")
            return
        }
        // For example, requestCode 2 with path p sets idCardFrontPath to p and shows p's bitmap.
        // Any other code returns without storing anything.
        when (requestCode) {
            1 -> {
                avatarPath = path
                verify_avatar.setImageBitmap(ImageTool.pathToBitmap(path))
            }
            2 -> {
                idCardFrontPath = path
                verify_id_card_front.setImageBitmap(ImageTool.pathToBitmap(path))
            }
            3 -> {
                idCardBackPath = path
                verify_id_card_back.setImageBitmap(ImageTool.pathToBitmap(path))
            }
            else -> return
        }
    }

}

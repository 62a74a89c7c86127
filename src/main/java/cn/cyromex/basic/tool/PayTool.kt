package cn.cyromex.basic.tool

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Hands a recharge order to the WeChat or Alipay app; the result comes back through the callbacks. */
object PayTool {
    /** errno 0: paid. Without the WeChat app the request cannot be sent and the answer is "not paid" (-2). */
    fun payByWechat(param: Any?, activity: Activity, callback: (Int, String) -> Unit) {
        val p = JSON.parseObject(JSON.toJSONString(param ?: emptyMap<String, String>()))
        val req = PayReq().apply {
            appId = p.getString("appid")
            partnerId = p.getString("partnerid")
            prepayId = p.getString("prepayid")
            nonceStr = p.getString("noncestr")
            timeStamp = p.getString("timestamp")
            packageValue = p.getString("package")
            sign = p.getString("sign")
        }
        val sent = try {
            WXAPIFactory.createWXAPI(activity, req.appId).sendReq(req)
        } catch (e: Exception) {
            false
        }
        if (!sent) callback(-2, "")
    }

    /** resultStatus "9000": paid. A pay task that cannot run answers "6001" (not paid). */
    fun payByAlipay(orderInfo: String?, activity: Activity, callback: (Map<String, String>) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result: Map<String, String> = try {
                PayTask(activity).payV2(orderInfo ?: "", true) ?: mapOf("resultStatus" to "6001")
            } catch (e: Throwable) {
                mapOf("resultStatus" to "6001")
            }
            main.post { callback(result) }
        }.start()
    }
}

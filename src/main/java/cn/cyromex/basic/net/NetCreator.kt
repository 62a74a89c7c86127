/*
 * Turns each public function into a server request and delivers the parsed reply to a MsgCallBack
 * on the main thread. Every call goes through call, in order: fields are copied and mod and ctr
 * added; session makes sure a public key and session id are in shared preferences; rsa wraps
 * everything into one encrypted rsa_para; fastjson parses the reply into the given class. Only
 * session and getResources send unencrypted, through plain. The stored key and session are shared
 * by all calls, so they must be stored before rsa reads them.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.*
import com.alibaba.fastjson.JSON
import com.basic.lattercore.app.RsaType
import com.basic.lattercore.net.RestCreator
import com.basic.lattercore.util.Base64Utils
import com.blankj.utilcode.util.SPUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * The module's server calls, on the owner app's protocol (cn.cyromex.owner.net.Api): a GET with mod and
 * ctr whose fields travel RSA-encrypted as rsa_para, under the session that res/get_para hands out.
 * Replies {code, msg, error_info} are parsed into the call's message class; code 0 goes to onSuccess,
 * anything else to onError with error_info.
 */
object NetCreator {

    /**
     * Builds the field map from pairs. A key given twice keeps its last value, and no pairs gives
     * an empty map, as in getOrderArgs.
     */
    private fun <T : BaseMsg> call(cls: Class<T>, cb: MsgCallBack<T>, mod: String, ctr: String, vararg fields: Pair<String, Any?>) =
            call(cls, cb, mod, ctr, mapOf(*fields))

    private fun <T : BaseMsg> call(cls: Class<T>, cb: MsgCallBack<T>, mod: String, ctr: String, fields: Map<String, Any?>) {
        // Writing into this copy leaves the caller's map untouched, although mod, ctr and rsa's
        // own keys are added. The LinkedHashMap keeps insertion order in the JSON. A caller field
        // named mod or ctr is overwritten here.
        val params = LinkedHashMap<String, Any?>(fields)
        params["mod"] = mod
        params["ctr"] = ctr
        // flatMap runs rsa only after session has emitted. On a first call, the key and session id
        // from res/get_para are therefore already stored when rsa reads them; the key that session
        // emits is not used. subscribeOn puts the network call and parsing on the io scheduler,
        // and observeOn moves only the callback to the main thread. Any exception, from the
        // network, the cipher or fastjson, ends in the error lambda with the throwable's message
        // or an empty string.
        session().flatMap { RestCreator.getRxRestService().get("", rsa(params)) }
                .subscribeOn(Schedulers.io())
                .map { JSON.parseObject(it, cls) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ msg ->
                    if (msg.code == 0) cb.success(msg) else cb.error(msg.error_info ?: "")
                }, { cb.error(it.message ?: "") })
    }

    /** The stored session, or a new one from res/get_para (kept where the owner app keeps it). */
    private fun session(): Observable<String> {
        // Only reads here. SPUtils gives an empty string when nothing is stored, hence the blank
        // check rather than a null check.
        val key = SPUtils.getInstance().getString(RsaType.RSA_KEY.name)
        if (!key.isNullOrBlank()) return Observable.just(key)
        return plain("res", "get_para").map {
            val res = JSON.parseObject(it, ResMsg::class.java).msg
            // Both values are stored before the key is emitted, which lets rsa read them
            // afterwards from the same preferences.
            SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name, res.session_id)
            SPUtils.getInstance().put(RsaType.RSA_KEY.name, res.ser_pub_key)
            res.ser_pub_key
        }
    }

    /**
     * The unencrypted request carries only mod, ctr and fixed device and version values, with no
     * session id. That is why it can run before any key exists.
     */
    private fun plain(mod: String, ctr: String): Observable<String> =
            RestCreator.getRxRestService().get("", mutableMapOf<String, Any>("mod" to mod, "ctr" to ctr, "device" to "android", "version" to "9"))

    /** As Api.rsaMap: session, device and version added; JSON, base64, 245-char pieces, RSA each, joined by ";". */
    private fun rsa(params: MutableMap<String, Any?>): Map<String, Any> {
        // These three keys go into the copy made in call, replacing any caller field of the same
        // name.
        params["session_id"] = SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name)
        params["device"] = "android"
        params["version"] = "9"
        // The base64 text is ASCII, so each character becomes exactly one UTF-8 byte, and a
        // 245-character piece below is 245 bytes.
        val text = Base64Utils.encrypt(JSON.toJSONString(params).toByteArray(Charsets.UTF_8))
        // The key is read again from preferences, not taken from session. It must be base64 of an
        // X.509 public key; a blank or malformed value throws, and call reports the error through
        // the callback.
        val key = android.util.Base64.decode(SPUtils.getInstance().getString(RsaType.RSA_KEY.name), android.util.Base64.DEFAULT)
        // A new Cipher is made per request, so concurrent calls on the io scheduler never share
        // one.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key)))
        // PKCS#1 v1.5 padding leaves the modulus size minus 11 bytes per block, so a 245-byte
        // piece fits only with a key of at least 2048 bits (256 − 11 = 245). Example: 600
        // characters of text give pieces of 245, 245 and 110. Each is encrypted, base64-encoded
        // and followed by ";", so the result also ends with a separator.
        val para = text.chunked(245).joinToString("") { Base64Utils.encrypt(cipher.doFinal(it.toByteArray(Charsets.UTF_8))) + ";" }
        return mapOf("rsa_para" to para)
    }

    fun getResources(cb: MsgCallBack<ResMsg>) {
        // Unlike session, this always fetches the configuration anew. It replaces the stored
        // session id and key only when code is 0; on failure the old values stay.
        plain("res", "get_para").subscribeOn(Schedulers.io())
                .map { JSON.parseObject(it, ResMsg::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ msg ->
                    if (msg.code == 0) {
                        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name, msg.msg.session_id)
                        SPUtils.getInstance().put(RsaType.RSA_KEY.name, msg.msg.ser_pub_key)
                        cb.success(msg)
                    } else cb.error(msg.error_info ?: "")
                }, { cb.error(it.message ?: "") })
    }

    fun autoLogin(authCode: String, cb: MsgCallBack<UserInfoMsg>) = call(UserInfoMsg::class.java, cb, "user", "app_auto_login",
            "auth_code" to authCode, "type" to 1, "user_device" to "android", "reg_by" to 3)

    fun workerAutoLogin(authCode: String, cb: MsgCallBack<WorkerUserInfoMsg>) = call(WorkerUserInfoMsg::class.java, cb, "user", "app_worker_auto_login",
            "auth_code" to authCode)

    fun sendVerifyCode(phone: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "user", "app_send_ide", "tel" to phone)

    fun login(phone: String, code: String, cb: MsgCallBack<UserInfoMsg>) = call(UserInfoMsg::class.java, cb, "user", "app_regisiter_login",
            "tel" to phone, "ide" to code, "user_device" to "android", "type" to 1, "reg_by" to 3, "source" to "android_shipper")

    fun workerLogin(phone: String, code: String, cb: MsgCallBack<WorkerUserInfoMsg>) = call(WorkerUserInfoMsg::class.java, cb, "user", "app_worker_login",
            "tel" to phone, "ide" to code)

    fun verifyIdCard(frontKey: String, backKey: String, name: String, idNumber: String, cb: MsgCallBack<BasicMsg>) =
            call(BasicMsg::class.java, cb, "user", "is_real_do_check", "id_card_img1" to frontKey, "id_card_img2" to backKey,
                    "name" to name, "id_card_num" to idNumber, "type" to 1)

    fun verifyCompany(imgKey: String, phone: String, cb: MsgCallBack<BasicMsg>) =
            call(BasicMsg::class.java, cb, "user", "company_do_check", "company_license_img" to imgKey, "tel" to phone)

    /** Recharge: channel 1 WeChat, 2 Alipay. */
    fun WalletInput(amount: String, channel: Int, loginCode: String, cb: MsgCallBack<PayResultMsg>) =
            if (channel == 1) call(PayResultMsg::class.java, cb, "user", "app_user_recharge_by_wxpay", "much" to amount,
                    "client_type" to "2", "user_type" to "1", "loginCode" to loginCode)
            else call(PayResultMsg::class.java, cb, "user", "app_user_recharge_by_alipay", "much" to amount)

    /** Withdrawal from the balance (the owner's freight balance, balance_type 1) to a WeChat (1) or Alipay (2) account. */
    fun WalletOutput(amount: String, channel: Int, account: String, note: String, cb: MsgCallBack<BasicMsg>) =
            call(BasicMsg::class.java, cb, "user", "app_user_out_cash", "much" to amount, "balance_type" to 1,
                    "account_type" to channel, "card_num" to account, "mark" to note)

    /** Withdrawal from the balance to a bank card (account_type 3). */
    fun WalletOutputNew(amount: String, cardNo: String, note: String, cb: MsgCallBack<BasicMsg>) =
            call(BasicMsg::class.java, cb, "user", "app_user_out_cash", "much" to amount, "balance_type" to 1,
                    "account_type" to 3, "card_num" to cardNo, "mark" to note)

    fun getFundFlowRecord(cb: MsgCallBack<FundFlowRecordMsg>) = call(FundFlowRecordMsg::class.java, cb, "user", "app_user_running_account_list",
            "aos" to "", "balance_type" to "", "p" to 1)

    /**
     * The id may be null. Fastjson leaves null-valued map entries out of the JSON by default, so a
     * null id sends no id field. getOwnerInfo and getDriverInfo pass nullable ids in the same way.
     */
    fun getFundFlowDetail(id: String?, cb: MsgCallBack<FundFlowDetailMsg>) = call(FundFlowDetailMsg::class.java, cb, "user", "app_user_running_account_detail",
            "id" to id)

    fun getInvoiceHistory(cb: MsgCallBack<InvoiceHistoryMsg>) = call(InvoiceHistoryMsg::class.java, cb, "invoice", "invoice_applied_list", "p" to 1)

    /**
     * The caller's map is copied in call, so mod, ctr and the keys rsa adds never appear in
     * inputMap afterwards.
     */
    fun applicationInvoice(inputMap: MutableMap<String, String>, cb: MsgCallBack<BasicMsg>) =
            call(BasicMsg::class.java, cb, "invoice", "invoice_apply_by_form", inputMap)

    fun getVideoFormList(state: String, cb: MsgCallBack<VideoFormListMsg>) = call(VideoFormListMsg::class.java, cb, "order", "video_ord_list",
            "state" to state)

    fun videoForm(videoKey: String, coverKey: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "video_ord_do_add",
            "video_key" to videoKey, "img_key" to coverKey)

    fun getNearbyCar(lat: String, lng: String, cb: MsgCallBack<NearbyCarMsg>) = call(NearbyCarMsg::class.java, cb, "res", "get_truck_nearby_logink",
            "lat" to lat, "lng" to lng)

    fun getNearbyCarInfo(vid: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "res", "get_truck_owner_info", "vid" to vid)

    fun searchDriver(tel: String, cb: MsgCallBack<SearchDriverMsg>) = call(SearchDriverMsg::class.java, cb, "order", "get_driver_info",
            "tel" to tel, "type" to 3)

    fun getOwnerInfo(userId: String?, cb: MsgCallBack<OwnerInfoMsg>) = call(OwnerInfoMsg::class.java, cb, "order", "transport_ord_get_shipper_info",
            "shipper_id" to userId)

    fun getDriverInfo(userId: String?, cb: MsgCallBack<DriverInfoMsg>) = call(DriverInfoMsg::class.java, cb, "order", "transport_ord_get_driver_info",
            "driver_id" to userId)

    fun getTrucksList(page: Int, cb: MsgCallBack<TrucksListMsg>) = call(TrucksListMsg::class.java, cb, "truck", "get_truck_list_api", "p" to page)

    fun getDriverList(page: Int, cb: MsgCallBack<DriverListMsg>) = call(DriverListMsg::class.java, cb, "driver", "get_driver_list_api", "p" to page)

    fun setOrderTruck(orderId: String, truckId: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "transport_ord_set_truck",
            "oid" to orderId, "truck_id" to truckId)

    fun setOrderDriver(orderId: String, driverId: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "transport_ord_set_driver",
            "oid" to orderId, "driver_id" to driverId)

    fun orderConfirm(id: String, cb: MsgCallBack<OrderConfirmMsg>) = call(OrderConfirmMsg::class.java, cb, "order", "transport_ord_confirm_receipt",
            "oid" to id)

    fun orderDel(id: String, all: Boolean, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "transport_ord_real_del_api",
            "oid" to id, "is_del_all" to if (all) 1 else 2)

    fun orderAgreeStop(id: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "shipper_agree_stop_transport_deal", "oid" to id)

    fun orderWithdrawStop(id: String, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "shipper_revoke_apply_of_ord_stop", "oid" to id)

    fun getOrderArgs(cb: MsgCallBack<OrderArgsMsg>) = call(OrderArgsMsg::class.java, cb, "order", "get_transport_ord_args")

    /**
     * Both form calls pass the caller's map through the Map overload of call, so its keys go out
     * as given, alongside mod and ctr.
     */
    fun addDeliverForm(inputMap: Map<String, String>, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "transport_usually_do_add", inputMap)

    fun submitOrder(inputMap: Map<String, String>, cb: MsgCallBack<BasicMsg>) = call(BasicMsg::class.java, cb, "order", "transport_ord_do_add_api", inputMap)
}

/*
 * Builds every backend request the app makes and returns each as an RxJava Observable of raw JSON
 * text. Each public method fills a fresh or caller-supplied map with a mod and ctr pair plus its
 * own fields. Every method except getResources and transportGoodsAgreement passes that map through
 * rsaMap. rsaMap adds session and client fields, serializes the map, and replaces it with one
 * rsa_para value made of RSA-encrypted chunks. The map goes to RestCreator's REST service, and the
 * result is composed with apiCompose, which checks connectivity, switches threads, turns failing
 * response codes into errors and toasts them. rsaMap runs when a request method is called, not on
 * subscription, so the stored session id and public key are read at build time.
 */
package cn.cyromex.owner.net;

import cn.cyromex.owner.bean.VerifyIdentityBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.net.RestCreator;
import com.basic.lattercore.util.Base64Utils;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import android.util.Base64;

/**
 * Holds no instance state, since every member is static. The only things shared between requests
 * are the apiCompose transformer and the session id and key that rsaMap reads from SPUtils.
 */
public class Api {
    /**
     * Every request method uses this transformer, so changing any step changes error handling for
     * all endpoints at once. The order matters. subscribeOn moves the request to the IO scheduler
     * and the connectivity check hooks subscription. observeOn then puts response checking and
     * toasts on the main thread. doOnError sits below doOnNext, so it also sees exceptions thrown
     * while the response code is checked.
     */
    private static ObservableTransformer<String, String> apiCompose = new ObservableTransformer<String, String>() {
        @Override
        public ObservableSource<String> apply(Observable<String> observable) {
            // subscribeOn affects only the upstream request. It hands onSubscribe to its
            // downstream before scheduling the work, so the connectivity check below runs on the
            // thread that calls subscribe.
            return observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // Throwing from this hook makes RxJava dispose the subscription and
                        // deliver the exception as onError. That error still passes through
                        // observeOn, so doOnError shows its toast on the main thread.
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            //在发起网络请求前的动作
                            if(!NetworkUtils.isConnected()){
                                // NetworkUtils.isConnected is sampled once, at subscribe time. A
                                // connection that drops later surfaces as whatever error the
                                // request itself raises, and that error falls into the
                                // generic-toast branch below.
                                throw new NetWorkException("网络异常");
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<String>() {
                        // Runs on the main thread because of the observeOn above. It only inspects
                        // the JSON. The same string reaches the subscriber's onNext unchanged
                        // unless this callback throws, in which case the subscriber gets onError
                        // instead.
                        @Override
                        public void accept(String json) throws Exception {
                            //处理错误信息
                            JSONObject jsonObject = JSON.parseObject(json);
                            // fastjson's getInteger returns a boxed Integer, which the comparison
                            // below unboxes.
                            Integer code = jsonObject.getInteger("code");
                            // A code of 0 counts as success and skips every check. Any other code
                            // is sorted by its code value and then by the exact error_info text.
                            if (code != 0) {
                                // error_info is read only for failing responses. It is used both
                                // to pick a branch and as the text shown to the user.
                                String errorMsg = jsonObject.getString("error_info");
                                // Code 2 is let through with no action. The subscriber therefore
                                // receives such a response in onNext, as if it had succeeded, and
                                // must read the code itself.
                                if (code == 2) {
                                } else {
                                    // Matching is on literal server text. Any message that differs
                                    // from the listed strings, even slightly, goes to the default
                                    // branch and is shown as a plain error.
                                    switch (errorMsg) {
                                        case "未登录":
                                        case "鉴权码失效":
                                            // EventMessage(1) is posted before the throw, so
                                            // EventBus listeners are notified on the main thread.
                                            // The subscriber separately receives an ApiExcepiton
                                            // carrying the fixed re-login text, which doOnError
                                            // toasts.
                                            EventBusUtils.post(new EventMessage(1));
                                            throw new ApiExcepiton("登录过期，重新登录");
                                        // An empty query result is not treated as an error. The
                                        // response goes to onNext with its non-zero code, so
                                        // subscribers must handle a failing code that carries no
                                        // data.
                                        case "查询结果为空":
                                            break;
                                        default:
                                            // Any other message becomes the ApiExcepiton's text
                                            // and is shown word for word. For example, code 5 with
                                            // error_info X ends in a toast reading X.
                                            throw new ApiExcepiton(errorMsg);
                                    }

                                }
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        // Only shows a toast and does not consume the error. The subscriber's own
                        // onError still runs afterwards. A subscriber without an onError handler
                        // hits RxJava's default unhandled-error path.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //错误处理
                            if (throwable != null) {
                                // Checked in this order: NetWorkException from the connectivity
                                // hook, then ApiExcepiton from the response check, then everything
                                // else. The last group includes HTTP failures and a JSON parse
                                // exception thrown in doOnNext, and it gets the generic message.
                                if (throwable instanceof NetWorkException) {
                                    //网络异常，请检查您的网络
                                    SunsToastUtils.showCenterShortToast("网络异常，请检查您的网络");
                                } else if (throwable instanceof ApiExcepiton) {
                                    //API通讯约定异常
                                    SunsToastUtils.showCenterShortToast(throwable.getMessage().toString());
                                } else {
                                    //出了点问题，请稍后再试～
                                    SunsToastUtils.showCenterShortToast("出了点问题，请稍后再试～");
                                }
                            }
                        }
                    });
        }
    };

    /**
     * Clamps the end index to the string length, so a short final chunk is returned whole instead
     * of throwing. Returns null when the start lies past the end, and an empty string when the
     * start equals the length. Example: on a 10-character string, (8, 12) gives characters 8 and
     * 9, while (11, 15) gives null. A negative f, or an f above a t that is within range, still
     * throws from String.substring.
     */
    public static String substring(String str, int f, int t) {
        if (f > str.length()) return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    /**
     * Cuts inputString into size consecutive pieces, where piece i covers characters from i*length
     * up to (i+1)*length. size is used as given: pieces requested beyond the string's end come
     * back empty or null, as substring decides. For very large index and length values the
     * products can overflow int.
     */
    public static List<String> getStrList(String inputString, int length, int size) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length, (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    /**
     * The piece count is the ceiling of the string length divided by length, so a partial last
     * chunk is kept. Example: 600 characters with length 245 gives 600/245 = 2 remainder 110, so
     * size is 3 and the pieces have 245, 245 and 110 characters. An empty string gives an empty
     * list, and length 0 throws ArithmeticException from the division.
     */
    public static List<String> getStrList(String inputString, int length) {
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        return getStrList(inputString, length, size);
    }

    /**
     * 补全会话参数后，用存储的RSA公钥分段加密请求参数
     *
     * @param params 请求参数
     * @return 只含rsa_para的参数表，出错时为null
     */
    private static WeakHashMap<String, Object> rsaMap(Map<String, Object> params) {

        // Everything in this method runs when the request method is called, before any subscriber
        // exists. The outer catch turns every exception the inner block does not handle into a
        // null return. That includes UnsupportedEncodingException from getBytes, failures inside
        // Base64Utils and a bad stored key.
        try {
            // session_id is attached only when the map holds no key named find_sl_list_api. The
            // test is on the map's keys, not on the ctr value.
            if (!params.containsKey("find_sl_list_api")) {
                // 会话ID
                String seccionId = SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name());
                // Writes into the caller's map rather than a copy. If no id is stored, the value
                // put is whatever SPUtils returns for a missing key.
                params.put("session_id", seccionId);
            }
            // device and version overwrite any caller values under the same keys. Like session_id,
            // they remain in the caller's map after the call, so a map reused for a second request
            // already carries them.
            params.put("device", "android");
            params.put("version", "9");
            // fastjson writes the whole map as one JSON object, including nested lists such as
            // tids or voucher_list. Integer values become JSON numbers and String values become
            // quoted strings, so type 1 and type "1" reach the server differently.
            String data = JSON.toJSONString(params);

            // The JSON is encoded as UTF-8 and passed through Base64Utils.encrypt. The resulting
            // string, not the raw JSON, is what gets split and RSA-encrypted.
            String str = Base64Utils.encrypt(data.getBytes("UTF-8"));
            // RSA with PKCS#1 v1.5 padding fits at most the modulus size in bytes minus 11 into
            // one block, which is 245 for a 2048-bit key. Each piece's UTF-8 bytes must stay
            // within that limit; otherwise doFinal throws IllegalBlockSizeException and the method
            // returns null. Example: a 600-character string becomes three blocks and therefore
            // three ciphertexts.
            List<String> strList = getStrList(str, 245);

            //base64编码的公钥
            byte[] decoded = null;
            // Turns the stored key text into the encoded public-key bytes that X509EncodedKeySpec
            // below expects. Text that is not base64 throws IllegalArgumentException, which lands in
            // the outer catch, and rsaMap then returns null.
            decoded = Base64.decode(SPUtils.getInstance().getString(RsaType.RSA_KEY.name()).toString(), Base64.DEFAULT);
            RSAPublicKey pubKey = null;
            // Collects one Base64Utils-encoded ciphertext per piece, each followed by a semicolon.
            // Three pieces give A;B;C; with a trailing separator.
            String rsaPara = "";
            try {
                // The stored bytes must be an X.509 SubjectPublicKeyInfo encoding of an RSA key.
                // Anything else makes generatePublic throw InvalidKeySpecException, which the
                // catch below turns into a null return.
                pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
                // ECB here just means each piece is encrypted independently with the same key.
                // PKCS#1 v1.5 padding is randomized, so identical params produce a different
                // rsa_para on every call.
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

                // The cipher is initialised once and reused for every piece. doFinal returns it to
                // its initialised state after each block, so pieces do not affect one another.
                cipher.init(Cipher.ENCRYPT_MODE, pubKey);
                for (int i = 0; i < strList.size(); i++) {
                    // Pieces are appended in the same order getStrList produced them, so the
                    // ciphertext order follows the text order.
                    rsaPara += Base64Utils.encrypt(cipher.doFinal(strList.get(i).getBytes("UTF-8"))) + ";";
                }
            } catch (InvalidKeySpecException e) {
                // Each checked crypto failure prints its stack trace and returns null instead of
                // throwing. The request methods then pass that null straight into get without
                // checking it.
                e.printStackTrace();
                return null;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            } catch (BadPaddingException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                return null;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                return null;
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                return null;
            }
            // The result holds rsa_para alone. mod, ctr, session_id and every other field travel
            // only inside the ciphertext.
            WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
            weakHashMap.put("rsa_para", rsaPara);

            return weakHashMap;
        } catch (Exception e) {
            // Swallows everything, including runtime errors such as a null params map. It returns
            // null without logging, unlike the inner catches.
            return null;
        }
    }

    /**
     * Sends its fields as plain parameters instead of through rsaMap. It therefore sets device and
     * version itself, carries no session_id, and does not depend on the stored session id or
     * public key.
     */
    public static Observable<String> getResources() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("device", "android");
        params.put("ctr", "get_para");
        params.put("mod", "res");
        params.put("version", "9");
        return RestCreator.getRxRestService()
                .get("", params)
                .compose(apiCompose);
    }

    /**
     * The phone number goes through rsaMap, so the RSA key must already be stored. The session_id
     * slot is filled with whatever is stored at that moment, present or not.
     */
    public static Observable<String> sendVerifyCode(String tel) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("tel", tel);
        params.put("ctr", "app_send_ide");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mixes value types on purpose: type 1 and reg_by 3 are Integers and serialize as JSON
     * numbers, while user_device and source are strings. tel and ide are passed as given.
     */
    public static Observable<String> login(String tel, String ide) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("tel", tel);
        params.put("ide", ide);
        params.put("user_device", "android");
        params.put("ctr", "app_regisiter_login");
        params.put("mod", "user");
        params.put("type", 1);
        params.put("reg_by", 3);
        params.put("source", "android_shipper");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Unlike login, type comes from the caller and no source is sent. auth_code is put exactly as
     * given, including null.
     */
    public static Observable<String> autoLogin(String auth_code, int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("auth_code", auth_code);
        params.put("type", type);
        params.put("ctr", "app_auto_login");
        params.put("mod", "user");
        params.put("user_device", "android");
        params.put("reg_by", 3);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Like getResources, this request bypasses rsaMap and sends plain parameters. Only version is
     * added here, so unlike getResources no device field is sent.
     */
    public static Observable<String> transportGoodsAgreement(String file) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("file", file);
        params.put("ctr", "imgs");
        params.put("mod", "res");
        params.put("version", "9");
        return RestCreator.getRxRestService()
                .get("", params)
                .compose(apiCompose);
    }

    /**
     * Carries only mod and ctr. The user is identified solely by the session_id that rsaMap adds.
     */
    public static Observable<String> getUserInfo() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_user_info");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * The old password and both new entries are sent as three separate strings. No comparison of
     * pay_pwd1 with pay_pwd2 is made here.
     */
    public static Observable<String> setPayPassword(String old_pay_pwd,
                                                    String pay_pwd1,
                                                    String pay_pwd2) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("old_pay_pwd", old_pay_pwd);
        params.put("pay_pwd1", pay_pwd1);
        params.put("pay_pwd2", pay_pwd2);
        params.put("ctr", "app_user_set_pay_pwd");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Pages with p from the caller and a fixed page size of 10. state is sent as a String, while p
     * and num are JSON numbers.
     */
    public static Observable<String> getOrderList(String state,
                                                  int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("state", state);
        params.put("p", p);
        params.put("num", 10);
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }


    /**
     * Uses the same paging as getOrderList, with p from the caller and num fixed at 10, and
     * applies no state filter.
     */
    public static Observable<String> getUsuallySupplyGoodList(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("p", p);
        params.put("num", 10);
        params.put("ctr", "transport_usually_list");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }


    /**
     * All four ids are strings put exactly as given. A null argument is still stored in the map
     * and left to the JSON serializer.
     */
    public static Observable<String> appointDriver(String oid,
                                                   String trans_type,
                                                   String trans_id,
                                                   String offer_freight_id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("trans_type", trans_type);
        params.put("trans_id", trans_id);
        params.put("offer_freight_id", offer_freight_id);
        params.put("ctr", "transport_ord_set_carrier");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Fixes type to the Integer 3. driverOrCompanySearch reaches the same ctr when its type is
     * "3", but sends type as a String.
     */
    public static Observable<String> getDriverInfo(String tel) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("tel", tel);
        params.put("type", 3);
        params.put("ctr", "get_driver_info");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Only the exact string "1" selects incra_ord_cancel_by_shipper. Anything else, including
     * null, selects transport_ord_revoke_api, the same ctr the transport_ord_revoke_api method
     * sends.
     */
    public static Observable<String> deleteOrder(String ord_num, String type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ord_num", ord_num);
        if ("1".equals(type)) {
            params.put("ctr", "incra_ord_cancel_by_shipper");
        } else {
            params.put("ctr", "transport_ord_revoke_api");
        }
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Identifies the source order by oid, whereas deleteUsuallyOrder removes an entry by the
     * usual-list id.
     */
    public static Observable<String> addUsuallyOrder(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("ctr", "transport_usually_do_add_by_oid");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Takes an entry id from the usual list, not an order id, so it is not interchangeable with
     * addUsuallyOrder's oid.
     */
    public static Observable<String> deleteUsuallyOrder(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("id", id);
        params.put("ctr", "transport_usually_do_del");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sets four is_get_* flags to the Integer 1 and takes only city_name from the caller.
     */
    public static Observable<String> prereadData(String city_name) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_add_view_api");
        params.put("mod", "order");
        params.put("city_name", city_name);
        params.put("is_get_truck_type", 1);
        params.put("is_get_truck_size", 1);
        params.put("is_get_cargo_type", 1);
        params.put("is_get_load_mode", 1);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Builds exactly the same request as getQiniuToken: the same ctr, mod and Integer type field.
     */
    public static Observable<String> getNewQiniuToken(int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_qiniu_upl_token_api");
        params.put("mod", "res");
        params.put("type", type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map. mod and ctr overwrite any existing entries, and rsaMap then adds
     * session_id, device and version, so a reused map carries those values into the next call.
     */
    public static Observable<String> submitOrder(WeakHashMap<String, Object> params) {
        params.put("mod", "order");
        params.put("ctr", "transport_ord_do_add_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Copies the caller's page entry into p and keeps page as well, so both keys are encrypted. If
     * page is absent, p is put as null. ctr, mod, is_find_cargo 1 and num 10 overwrite any caller
     * values.
     */
    public static Observable<String> getNationwideOrderList(WeakHashMap<String, Object> params) {
        params.put("ctr", "transport_ord_list_api");
        params.put("mod", "order");
        params.put("is_find_cargo", 1);
        params.put("p", params.get("page"));
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends the same ctr as getOrderDetailById, with is_find_cargo fixed at the Integer 1.
     */
    public static Observable<String> getGrabOrderDetail(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_info_api");
        params.put("mod", "order");
        params.put("is_find_cargo", 1);
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * shipper_id is passed as given. No paging or filter fields are sent.
     */
    public static Observable<String> getOwnerInfo(String shipper_id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_get_shipper_info");
        params.put("mod", "order");
        params.put("shipper_id", shipper_id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Lists cards for the session's user. Apart from mod and ctr, only the fields rsaMap adds are
     * sent.
     */
    public static Observable<String> bankCard() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_binded_bankcard_list");
        params.put("mod", "bankcard");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * The card number is sent as given inside the encrypted payload. No format or length check is
     * done here.
     */
    public static Observable<String> addBankCard(String card_num) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "bind_bankcard");
        params.put("mod", "bankcard");
        params.put("card_num", card_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 货主钱包充入余额
     */
    public static Observable<String> appUserRechargeByAlipay(String much) {
        // much is a String amount passed on unparsed, so its decimal format is whatever the caller
        // produced.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_recharge_by_alipay");
        params.put("mod", "user");
        params.put("much", much);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Identifies the card by the id from the bound-card list, not by card_num as addBankCard does.
     */
    public static Observable<String> unBindCard(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "del_binded_bankcard");
        params.put("mod", "bankcard");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * voucher_list is a Java list, which fastjson writes as a JSON array inside the payload; the
     * other five values are strings. Example: two vouchers a and b give "voucher_list":["a","b"].
     */
    public static Observable<String> cashMoneyNew(String much,
                                                  String card_num,
                                                  String pay_pwd,
                                                  String balance_type,
                                                  ArrayList<String> voucher_list,
                                                  String account_type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_out_cash");
        params.put("mod", "user");
        params.put("much", much);
        params.put("card_num", card_num);
        params.put("voucher_list", voucher_list);
        params.put("pay_pwd", pay_pwd);
        params.put("balance_type", balance_type);
        params.put("account_type", account_type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Carries only mod and ctr, relying on the session_id that rsaMap adds.
     */
    public static Observable<String> openWalletGetDate() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "open_wallet_get_data");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Calls equals on balance_type, so balance_type must be non-null or a NullPointerException is
     * thrown before any Observable exists. Only "4" adds balance_types set to uninvoice_money
     * alongside balance_type. aos is always sent with a fixed value.
     */
    public static Observable<String> fundRecord(String balance_type, int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_running_account_list");
        params.put("mod", "user");
        params.put("aos", "");
        if (balance_type.equals("4")) {
            params.put("balance_types", "uninvoice_money");
        }
        params.put("balance_type", balance_type);
        params.put("p", p);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * user_type and agent_id are both strings put as given. The response is returned as raw JSON
     * like every other call, with no image decoding here.
     */
    public static Observable<String> getBase64Img(String user_type, String agent_id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "generate_code");
        params.put("mod", "res");
        params.put("user_type", user_type);
        params.put("agent_id", agent_id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Carries only mod and ctr. The list is tied to the session user through rsaMap's session_id.
     */
    public static Observable<String> getRecommendedUser() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_get_recommended_user");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map like submitOrder. rsaMap tests for a key named find_sl_list_api,
     * and a ctr value with that text does not count. session_id is therefore added unless the
     * caller's map itself has that key.
     */
    public static Observable<String> findSlList(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "find_sl_list_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Looks a driver up by driver_id, whereas getDriverInfo looks one up by phone number with type
     * 3.
     */
    public static Observable<String> idToGetDriverInfo(String driver_id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_get_driver_info");
        params.put("driver_id", driver_id);
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Shares ctr transport_ord_info_api with getOrderDetailByOrdNum and getGrabOrderDetail. This
     * one identifies the order by id and lets the caller choose is_find_cargo as an Integer.
     */
    public static Observable<String> getOrderDetailById(String id, int isFindCargo) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("id", id);
        params.put("is_find_cargo", isFindCargo);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_info_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same request as getOrderDetailById, except the order is keyed by ord_num instead of id.
     */
    public static Observable<String> getOrderDetailByOrdNum(String ord_num, int isFindCargo) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ord_num", ord_num);
        params.put("is_find_cargo", isFindCargo);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_info_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }


    /**
     * Keyed by ord_num. The oid-keyed calls in this class cannot be swapped in with the same
     * argument.
     */
    public static Observable<String> getOrderRecord(String ord_num) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ord_num", ord_num);
        params.put("mod", "order");
        params.put("ctr", "get_transport_ord_record");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * reason_of_stop is free text passed as given alongside oid.
     */
    public static Observable<String> orderApplyStop(String oid, String reason_of_stop) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("reason_of_stop", reason_of_stop);
        params.put("ctr", "transport_ord_stop_deal_apply_by_shipper");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by oid. uploadOnWay sends the image keys that belong to the same order.
     */
    public static Observable<String> getTransportOnthewayImg(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "get_transport_ord_ontheway_img");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * start_time and end_time are strings in whatever format the caller produced.
     * getOrdLocationLoginkList sends the same three fields to a different ctr.
     */
    public static Observable<String> getLocationList(String plate_num, String start_time, String end_time) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("plate_num", plate_num);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("mod", "order");
        params.put("ctr", "get_ord_location_of_suns_list");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same ctr as getOrderList, with an extra confirm_state filter. getDriverConfirm is this
     * request with state fixed to "2".
     */
    public static Observable<String> newOrderList(int p, String s, String confirm_state) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", p);
        params.put("num", 10);
        params.put("state", s);
        params.put("confirm_state", confirm_state);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends only img_key and mark with the order id. The image bytes themselves are not part of
     * this request.
     */
    public static Observable<String> uploadOnWay(String oid, String img_key, String mark) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("img_key", img_key);
        params.put("mark", mark);
        params.put("ctr", "transport_ord_upl_ontheway_img");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Carries only mod evaluate and ctr. Its result lists texts a caller may pass to commentOrder
     * as strs.
     */
    public static Observable<String> getCommentChooseContent() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "evaluate");
        params.put("ctr", "get_evaluate_str_list");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * grade is an int and goes out as a JSON number. strs is a single string, so several chosen
     * texts must be joined by the caller.
     */
    public static Observable<String> commentOrder(String oid, int grade, String strs) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("grade", grade);
        params.put("strs", strs);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_publish_eva");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }


    /**
     * Keyed by oid only. The driver side of the stop flow is chosen purely by ctr.
     */
    public static Observable<String> driverRevokeStop(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "driver_revoke_apply_of_ord_stop");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 司机同意货主的停运申请
    public static Observable<String> driverAgreeStop(String oid) {
        // Same shape as driverRevokeStop, differing only in ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "driver_agree_stop_transport_deal");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 司机申请开运
    public static Observable<String> driverApplyStart(String oid) {
        // Keyed by oid only. startOrder sends the same field to transport_ord_do_start.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_apply_start");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 司机申请到达
    public static Observable<String> driverApplyArrived(String oid) {
        // Keyed by oid only. arrivedOrder sends the same field to transport_ord_do_arrived.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_apply_arrived");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 获取货主指定司机-司机确认列表
    public static Observable<String> getDriverConfirm(int p, String confirm_state) {
        // state is fixed to the String "2". Only p and confirm_state come from the caller, and num
        // stays at 10.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", p);
        params.put("num", 10);
        params.put("state", "2");
        params.put("confirm_state", confirm_state);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 司机确认接单
    public static Observable<String> driverAccept(String oid) {
        // Keyed by oid. driverRefuse sends the same field to transport_ord_unset_carrier.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_do_confirm");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 指定司机拒单
    public static Observable<String> driverRefuse(String oid) {
        // Keyed by oid only, with no reason field.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_unset_carrier");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by sl_num. setBrowsedToTeld sends the same field.
     */
    public static Observable<String> browsedDoAdd(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "browsed_do_add_api");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same fields as browsedDoAdd, differing only in ctr.
     */
    public static Observable<String> setBrowsedToTeld(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "set_browsed_to_teld");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Unlike the other sl lookups keyed by sl_num, this one takes an id.
     */
    public static Observable<String> findSlInfo(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "find_sl_info_api");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Besides mod and ctr, puts is_get_link_man as the String "1" into the caller's map,
     * overwriting any caller value.
     */
    public static Observable<String> getTponList(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "get_tpon_list_api");
        params.put("is_get_link_man", "1");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by tpon_num, the value the branch calls in this group use.
     */
    public static Observable<String> deleteBranch(String tponNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "tpon_do_del_api");
        params.put("tpon_num", tponNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sets only mod sl and ctr, so every branch and contact field must already be in the caller's
     * map, which is mutated.
     */
    public static Observable<String> updateBranchAddLinkMan(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "link_man_do_add_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same pattern as updateBranchAddLinkMan: a caller-built map with mod and ctr overwritten.
     */
    public static Observable<String> updateBLinkManInfo(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "link_man_do_edit_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same pattern as updateBranchAddLinkMan, pointed at the tpon add ctr.
     */
    public static Observable<String> AddBranchAndLinkMan(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "tpon_do_add_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Pages like the other lists, with p from the caller and num fixed at 10.
     */
    public static Observable<String> getMyLine(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "sl_list_of_self_api");
        params.put("mod", "sl");
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by sl_num only.
     */
    public static Observable<String> refreshLine(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "sl_do_refresh_api");
        params.put("mod", "sl");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map, setting mod and ctr. All line fields come from the caller.
     */
    public static Observable<String> editSL(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "sl_do_edit_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Carries only mod and ctr.
     */
    public static Observable<String> getMark() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "get_sl_marks_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same pattern as editSL, differing only in ctr.
     */
    public static Observable<String> addSL(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "sl_do_add_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same pattern as updateBranchAddLinkMan, differing only in ctr.
     */
    public static Observable<String> updateBranch(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "tpon_do_edit_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by oid only.
     */
    public static Observable<String> startOrder(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "transport_ord_do_start");
        params.put("oid", oid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by oid only, mirroring startOrder.
     */
    public static Observable<String> arrivedOrder(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "transport_ord_do_arrived");
        params.put("oid", oid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sent under mod member, not order. pay_type is a caller string passed as given.
     */
    public static Observable<String> getFreightInfo(String oId, String pay_type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "member");
        params.put("ctr", "transport_ord_get_freight_info");
        params.put("oid", oId);
        params.put("pay_type", pay_type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * The ctr comes from the caller, so this one method serves several payment endpoints; a null
     * ctr is sent as null. coupon_id, pay_pwd, payee_id and pay_type are strings passed as given.
     */
    public static Observable<String> payOrderByBalance(String oId, String couponId, String pay_pwd, String payee_id, String ctr, String pay_type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", ctr);
        params.put("oid", oId);
        params.put("coupon_id", couponId);
        params.put("pay_pwd", pay_pwd);
        params.put("payee_id", payee_id);
        params.put("pay_type", pay_type);

        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 货主放弃停运申请
    public static Observable<String> shipperRevokeStop(String oid) {
        // Keyed by oid only.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "shipper_revoke_apply_of_ord_stop");
        params.put("oid", oid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 货主同意停运申请
    public static Observable<String> shipperAgreeStop(String oid) {
        // Keyed by oid only, mirroring shipperRevokeStop.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "shipper_agree_stop_transport_deal");
        params.put("oid", oid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by sl_num only.
     */
    public static Observable<String> deleteLine(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "sl_do_del_api");
        params.put("mod", "sl");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by sl_num only, unlike findSlInfo, which takes an id.
     */
    public static Observable<String> getSlDetail(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "sl_info_of_self_api");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map, setting mod user and ctr.
     */
    public static Observable<String> shipperCompanyInfo(WeakHashMap<String, Object> params) {
        params.put("mod", "user");
        params.put("ctr", "shipper_set_company_info");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Carries only mod and ctr.
     */
    public static Observable<String> getMemberList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "member");
        params.put("ctr", "get_member_list");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sent under mod server with pay_pwd, the time range and the plate. trackQueryForPaied sends
     * the same range and plate without a password.
     */
    public static Observable<String> payForTrackQuery(String start_time, String end_time, String plate_num, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "server");
        params.put("ctr", "truck_locus_check_do_pay");
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("plate_num", plate_num);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same time-range and plate fields as payForTrackQuery, minus pay_pwd.
     */
    public static Observable<String> trackQueryForPaied(String start_time, String end_time, String plate_num) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "get_ord_location_list");
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("plate_num", plate_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by ord_num only.
     */
    public static Observable<String> trackQueryFailReturnMoney(String ord_num) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "truck_locus_check_do_return_money");
        params.put("ord_num", ord_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Reuses the shipper order list with three fixed String filters: state "3", is_invoiced "2"
     * and is_payed_freight "1". Paging uses p with num 10.
     */
    public static Observable<String> applyForInvoice(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("state", "3");
        params.put("is_invoiced", "2");
        params.put("is_payed_freight", "1");
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends p but no num, unlike most paged calls in this class.
     */
    public static Observable<String> getInvoiceHistory(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "invoice");
        params.put("ctr", "invoice_applied_list");
        params.put("p", p);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * mid and pay_pwd are strings passed as given.
     */
    public static Observable<String> buyMember(String mid, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "member");
        params.put("ctr", "buy_member");
        params.put("pay_pwd", pay_pwd);
        params.put("mid", mid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * lat and lng are strings, not numbers, so they reach the server as JSON strings formatted
     * however the caller chose.
     */
    public static Observable<String> nearbyCar(String lat, String lng) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "res");
        params.put("ctr", "get_truck_nearby_logink");
        params.put("lat", lat);
        params.put("lng", lng);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Reads every field from the bean at call time. Image keys, name, address and score go in even
     * when null. type is the Integer 1.
     */
    public static Observable<String> verifyIdCard(VerifyIdentityBean verifyIdentityBean) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "is_real_do_check");
        params.put("mod", "user");
        params.put("id_card_img1", verifyIdentityBean.getIdCardImg1());
        params.put("id_card_img2", verifyIdentityBean.getIdCardImg2());
        params.put("headimg", verifyIdentityBean.getHeadimg());
        params.put("name", verifyIdentityBean.getName());
        params.put("id_card_num", verifyIdentityBean.getIdCardNum());
        params.put("prov_name", verifyIdentityBean.getProvName());
        params.put("city_name", verifyIdentityBean.getCityName());
        params.put("county_name", verifyIdentityBean.getCountyName());
        params.put("addr", verifyIdentityBean.getAddr());
        params.put("score", verifyIdentityBean.getScore());
        params.put("face_img", verifyIdentityBean.getFace_img());
        params.put("type", 1);


        // These two are optional: when the bean holds null they are left out of the map entirely
        // instead of being put as null.
        if (verifyIdentityBean.getNoCheck() != null) {
            params.put("no_check", verifyIdentityBean.getNoCheck());
        }
        if (verifyIdentityBean.getCensorScore() != null) {
            params.put("censor_score", verifyIdentityBean.getCensorScore());
        }
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Identical to getNewQiniuToken.
     */
    public static Observable<String> getQiniuToken(int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_qiniu_upl_token_api");
        params.put("mod", "res");
        params.put("type", type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends only id_card_img1 besides mod and ctr.
     */
    public static Observable<String> ocrIdcard(String id_card_img1, int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "idcard_ocr");
        params.put("mod", "user");
        params.put("id_card_img1", id_card_img1);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends only bankcard_img besides mod and ctr.
     */
    public static Observable<String> bankbardOcr(String bankcard_img) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "bankbard_ocr");
        params.put("mod", "user");
        params.put("bankcard_img", bankcard_img);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends only license_img besides mod and ctr.
     */
    public static Observable<String> bizlicenseOcr(String license_img) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "bizlicense_ocr");
        params.put("mod", "user");
        params.put("license_img", license_img);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by vid.
     */
    public static Observable<String> nearbyCarDriverInfo(String vid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_truck_owner_info");
        params.put("mod", "res");
        params.put("vid", vid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by id.
     */
    public static Observable<String> refreshToTop(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_do_renew");
        params.put("mod", "order");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map, setting mod sl and ctr.
     */
    public static Observable<String> getCompanyInfo(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "get_sl_company_info");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Carries only mod and ctr.
     */
    public static Observable<String> getSlNoticeList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "get_sl_notice_list");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * text is sent as given, with no length limit applied here.
     */
    public static Observable<String> feedBackText(String text) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "sl_feedback_do_add");
        params.put("text", text);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * type is fixed to the Integer 2.
     */
    public static Observable<String> getPreviousCompanyInfo() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "get_company_info");
        params.put("type", 2);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * money is a String passed on unparsed.
     */
    public static Observable<String> getServiceCharge(String money) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "invoice");
        params.put("ctr", "get_service_charge");
        params.put("money", money);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * oids is a single string, so several order ids must be joined by the caller.
     */
    public static Observable<String> applyInvoice(String oids, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "invoice");
        params.put("ctr", "invoice_apply");
        params.put("oids", oids);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map, setting mod tender and ctr.
     */
    public static Observable<String> publishAuctionProject(WeakHashMap<String, Object> params) {
        params.put("mod", "tender");
        params.put("ctr", "creat_tender_by_shipper_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Only the exact string "3" selects get_driver_info; any other value, including null, selects
     * get_carrier_info. type is then sent as the same String.
     */
    public static Observable<String> driverOrCompanySearch(String tel, String type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        if ("3".equals(type)) {
            params.put("ctr", "get_driver_info");
        } else {
            params.put("ctr", "get_carrier_info");
        }

        params.put("tel", tel);
        params.put("type", type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * tids is a list of maps, which fastjson writes as a JSON array of objects inside the
     * encrypted payload.
     */
    public static Observable<String> createGroup(List<WeakHashMap<Object, String>> tids, String name) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "transport_group_creat_api");
        params.put("tids", tids);
        params.put("name", name);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Pages with p and a fixed num of 10.
     */
    public static Observable<String> getGroupList(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "get_transport_group_list_api");
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Pages with p and num 10, filtered by the caller's state string.
     */
    public static Observable<String> getTenderListByShipper(int p, String state) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "tender");
        params.put("ctr", "get_tender_list_by_shipper_api");
        params.put("p", p);
        params.put("num", 10);
        params.put("state", state);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by gid.
     */
    public static Observable<String> getGroupMemberList(String gid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "get_transport_group_member_list_api");
        params.put("gid", gid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by tid.
     */
    public static Observable<String> getTenderPersonList(String tid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "tender");
        params.put("ctr", "get_tender_sub_list_api");
        params.put("tid", tid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends the tender id tid and the chosen bidder's sid.
     */
    public static Observable<String> chooseBidderPerson(String tid, String sid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "tender");
        params.put("ctr", "shipper_set_carrier");
        params.put("tid", tid);
        params.put("sid", sid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by gid.
     */
    public static Observable<String> deleteGroup(String gid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "transport_group_del_api");
        params.put("gid", gid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by tid.
     */
    public static Observable<String> deleteTenderByShipper(String tid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "tender");
        params.put("ctr", "del_tender_by_shipper_api");
        params.put("tid", tid);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same fields as createGroup plus the group id, sent to the edit ctr.
     */
    public static Observable<String> editGroupMember(String id, List<WeakHashMap<Object, String>> tids, String name) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "transport_group_edit_api");
        params.put("id", id);
        params.put("tids", tids);
        params.put("name", name);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Mutates the caller's map, setting mod tender and ctr.
     */
    public static Observable<String> editTenderByShipper(WeakHashMap<String, Object> params) {
        params.put("mod", "tender");
        params.put("ctr", "edit_tender_by_shipper_api");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Both lists are written as JSON arrays. carrierType goes under other_para_ids and isHasBack
     * under is_need_return, so the keys differ from the parameter names.
     */
    public static Observable<String> recommedFreight(String truckTypeId,
                                                     List<String> truck_type2_ids,
                                                     String distance,
                                                     String isHasBack,
                                                     String isNeedInvoice,
                                                     String cityName,
                                                     List<String> carrierType) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "get_freight_guide_of_find_truck");
        params.put("truck_type2_ids", truck_type2_ids);
        params.put("is_need_return", isHasBack);
        params.put("is_need_invoice", isNeedInvoice);
        params.put("city_name", cityName);
        params.put("other_para_ids", carrierType);
        params.put("distance", distance);
        params.put("truck_type_id", truckTypeId);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends ctr get_freight_guide_of_logistics, the same ctr as get_freight_guide_of_logistics the
     * method, but with weight scaled here and end_city placed under arrived_city.
     */
    public static Observable<String> getReFreight(String distance,
                                                  String cargoWeight,
                                                  String sampleVolumes,
                                                  String isNeedInvoice,
                                                  String start_city,
                                                  String end_city) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "get_freight_guide_of_logistics");
        params.put("distance", distance);
        // cargoWeight is parsed and multiplied by 1000 before sending, so "2.5" becomes the Double
        // 2500.0 and goes out as a JSON number. A null or non-numeric string throws at call time,
        // before rsaMap runs.
        params.put("cargo_weight", Double.parseDouble(cargoWeight) * 1000);
        params.put("cargo_volume", sampleVolumes);
        params.put("is_need_invoice", isNeedInvoice);
        params.put("start_city", start_city);
        params.put("arrived_city", end_city);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 发送重置密码验证码
     */
    public static Observable<String> sendResetCode() {
        // Identifies the user only through rsaMap's session_id. No phone number is sent.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "send_ide_for_reset_paypwd");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 重置支付密码
     *
     * @param ide     验证码
     * @param pay_pwd 支付密码
     */
    public static Observable<String> resetPaypwd(String ide, String pay_pwd) {
        // Sends the code ide with the new pay_pwd.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "reset_paypwd_by_end_ide");
        params.put("mod", "user");
        params.put("ide", ide);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取广告
     */
    public static Observable<String> getAds() {
        // Unlike getResources, this resource request goes through rsaMap, so it needs the stored
        // key.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_ads");
        params.put("mod", "res");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 支付宝支付运费
     */
    public static Observable<String> transportOrdPayFreightByAlipay(String id, String couponId) {
        // Keys the order by oid. transport_ord_pay_freight_by_alipay sends the same ctr with
        // ord_num and is_app_pay 1 instead.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_pay_freight_by_alipay");
        params.put("mod", "order");
        params.put("oid", id);
        params.put("coupon_id", couponId);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 微信登录后，获取预支付id
     */
    public static Observable<String> wechatPayFreight(String money, String loginCode) {
        // Sends the amount under much, the same key appUserRechargeByAlipay uses. client_type and
        // user_type are Strings.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_recharge_by_wxpay");
        params.put("mod", "user");
        params.put("much", money);
        params.put("client_type", "2");//2 ： APP上微信接口
        params.put("user_type", "1");//1 ：货主；2：物流公司；3：司机
        params.put("loginCode", loginCode);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 微信登录后，获取预支付id
     */
    public static Observable<String> weixinZhifuyunfei(String id, String loginCode, String couponId) {
        // Same ctr as transport_ord_pay_freight_by_wxpay, but keyed by oid and without is_app_pay.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_pay_freight_by_wxpay");
        params.put("mod", "order");
        params.put("client_type", "2");
        params.put("oid", id);
        params.put("loginCode", loginCode);
        params.put("coupon_id", couponId);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * The argument oid is sent under ord_num, and newType under type.
     */
    public static Observable<String> getOfferFreight(String oid, String user_num, String newType) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_offer_freight_list_api");
        params.put("mod", "offer_freight");
        params.put("ord_num", oid);
        params.put("user_num", user_num);
        params.put("type", newType);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same fields as getLocationList, sent to a different ctr.
     */
    public static Observable<String> getOrdLocationLoginkList(String plate_num, String start_time, String end_time) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_ord_location_of_logink_list");
        params.put("mod", "order");
        params.put("plate_num", plate_num);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 余额支付同城订单
     */
    public static Observable<String> incra_city_ord_pay_by_balance(String oid, String ord_num, String pay_pwd, String coupon_id) {
        // Sends both oid and ord_num, so the caller must supply both.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "incra_city_ord_pay_by_balance");
        params.put("mod", "order");
        params.put("oid", oid);
        params.put("ord_num", ord_num);
        params.put("pay_pwd", pay_pwd);
        params.put("coupon_id", coupon_id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 支付宝支付同城订单
     */
    public static Observable<String> incra_city_ord_pay_by_alipay(String oid, String ord_num, String coupon_id) {
        // Same identifiers as incra_city_ord_pay_by_balance, without pay_pwd.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "incra_city_ord_pay_by_alipay");
        params.put("mod", "order");
        params.put("oid", oid);
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 微信登录后，支付同城订单
     */
    public static Observable<String> incra_city_ord_pay_by_wxpay(String oid, String ord_num, String couponId) {
        // client_type is the Integer 2 here, while the freight wxpay calls send the String "2", so
        // the JSON differs between them.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "incra_city_ord_pay_by_wxpay");
        params.put("mod", "order");
        params.put("oid", oid);
        params.put("ord_num", ord_num);
        params.put("client_type", 2);
        params.put("coupon_id", couponId);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    public static Observable<String> get_my_coupon() {
        // Carries only mod coupon and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_my_coupon");
        params.put("mod", "coupon");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 一键登录/注册
     */
    public static Observable<String> oneKeyRegisiterLogin(String accessToken) {
        // Sends the access token under the key token, with type as the Integer 1.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", accessToken);
        params.put("type", 1);
        params.put("source", "android_shipper");//注册来源
        params.put("ctr", "one_key_regisiter_login1");
        params.put("mod", "user");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * APP上优惠卷预支持运费
     */
    public static Observable<String> get_coupon_freight(String id, String ord_num, String coupon_id, String is_lttl) {
        // All four values are strings. is_lttl is passed as given.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_coupon_freight");
        params.put("mod", "coupon");
        params.put("oid", id);
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        params.put("is_lttl", is_lttl);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 在线货撤销订单接口（不能撤销零担订单）
     */
    public static Observable<String> transport_ord_revoke_api(String ord_num) {
        // Same request as deleteOrder when its type is not "1".
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_revoke_api");
        params.put("mod", "order");
        params.put("ord_num", ord_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 真正删除货主端的在线货运单
     */
    public static Observable<String> transport_ord_real_del_api(String ord_num) {
        // Keyed by ord_num only.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ord_num", ord_num);
        params.put("ctr", "transport_ord_real_del_api");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取附近SUNS车
     */
    public static Observable<String> get_truck_nearby_suns(String lat, String lng) {
        // Same field shape as nearbyCar, with lat and lng as strings, sent to a different ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("ctr", "get_truck_nearby_suns");
        params.put("mod", "res");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 货主订单列表 - 已到达、未付运费
     */
    public static Observable<String> getHasDoneOrderList(int p) {
        // Filters by arrived_state instead of state and sends no state at all, unlike
        // getOrderList.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", p);
        params.put("num", 10);
        params.put("arrived_state", "3");   // 已到达
        params.put("is_payed_freight", "2");    // 未付运费
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * is_shipper_eva "2" is the counterpart of getHasEvaluationList's "1"; the other filters
     * match.
     */
    public static Observable<String> getEvaluationOrderList(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", p);
        params.put("num", 10);
        params.put("arrived_state", "3");   // 已到达
        params.put("is_payed_freight", "1");    // 已付运费
        params.put("is_shipper_eva", "2");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same filters as getEvaluationOrderList, except is_shipper_eva is "1".
     */
    public static Observable<String> getHasEvaluationList(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "shipper_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", p);
        params.put("num", 10);
        params.put("arrived_state", "3");   // 已到达
        params.put("is_payed_freight", "1");    // 已付运费
        params.put("is_shipper_eva", "1");  // 已评价
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取系统消息列表
     *
     * @param aim_type 货主是2
     */
    public static Observable<String> get_message_list(int aim_type, int p) {
        // aim_type comes from the caller here, whereas get_message_count fixes it at 2.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_message_list");
        params.put("mod", "message");
        params.put("aim_type", aim_type);
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 提现记录列表
     */
    public static Observable<String> getWithdrawalHistory(int p) {
        // Pages with p and num 10 under mod out_cash.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_out_cash_list");
        params.put("mod", "out_cash");
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 个体货主验证身份证
     *
     * @param id_card_num 身份证号
     */
    public static Observable<String> idnumCheck(String id_card_num) {
        // Sends only id_card_num besides mod and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "idnum_check");
        params.put("mod", "user");
        params.put("id_card_num", id_card_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }


    /**
     * 添加零担订单
     */
    public static Observable<String> lttlOrderListAdd(WeakHashMap<String, Object> params) {
        // Mutates the caller's map, setting mod lttl and ctr.
        params.put("ctr", "lttl_ord_list_do_add_api");
        params.put("mod", "lttl");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 货主端获取零担货运单列表
     */
    public static Observable<String> getLttlOrderList(int page, String state) {
        // The page argument is sent as p and state as lttl_state.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_lttl_ord_list_api");
        params.put("mod", "lttl");
        params.put("p", page);
        params.put("num", 10);
        params.put("lttl_state", state);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 零担货货主余额支付接口
     *
     * @param ord_num   零担货运单订单号
     * @param coupon_id 优惠卷id
     * @param pay_pwd   支付密码
     */
    public static Observable<String> lttlOrdPayByBalance(String ord_num,
                                                         String coupon_id,
                                                         String pay_pwd) {
        // Keyed by ord_num, like the other lttl payment calls.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "lttl_ord_pay_by_balance");
        params.put("mod", "lttl");
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 零担货支付宝支付接口
     *
     * @param ord_num   零担货运单订单号
     * @param coupon_id 优惠卷id
     */
    public static Observable<String> lttlOrdPayByAlipay(String ord_num,
                                                        String coupon_id) {
        // Same identifiers as lttlOrdPayByBalance, without pay_pwd.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "lttl_ord_pay_by_alipay");
        params.put("mod", "lttl");
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 零担货微信支付接口
     *
     * @param ord_num   零担货运单订单号
     * @param coupon_id 优惠卷id
     */
    public static Observable<String> lttlOrdPayByWxpay(String ord_num,
                                                       String coupon_id) {
        // client_type is the Integer 2, matching the incra_city wxpay call.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "lttl_ord_pay_by_wxpay");
        params.put("mod", "lttl");
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        params.put("client_type", 2);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 货主端在待确认状态撤销零担货运单（真删除）
     *
     * @param id 零担货运单id
     */
    public static Observable<String> lttl_ord_cancel_by_shipper(String id) {
        // Keyed by id, not by the lttl order number.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "lttl_ord_cancel_by_shipper");
        params.put("mod", "lttl");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 根据零担货运单订单号，获取零担货运单操作记录列表
     */
    public static Observable<String> get_lttl_ord_act_record_list_api(String lttl_ord_num) {
        // Keyed by lttl_ord_num.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_lttl_ord_act_record_list_api");
        params.put("mod", "lttl");
        params.put("lttl_ord_num", lttl_ord_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取零担货运费预估接口
     */
    public static Observable<String> get_freight_guide_of_logistics(String case_lat,
                                                                    String case_lng,
                                                                    String aim_lat,
                                                                    String aim_lng,
                                                                    String distance,
                                                                    String start_city,
                                                                    String arrived_city,
                                                                    String cargo_weight,
                                                                    String cargo_volume,
                                                                    String is_need_invoice,
                                                                    String start_prov,
                                                                    String arrived_prov,
                                                                    String is_need_deliver_cargo,
                                                                    String is_need_pack_up_cargo,
                                                                    String start_county,
                                                                    String arrived_county,
                                                                    String start_info,
                                                                    String arrived_info) {
        // Every argument is a String put under its own name, including the coordinates and
        // cargo_weight. Unlike getReFreight, the weight is not scaled.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "get_freight_guide_of_logistics");
        params.put("distance", distance);
        params.put("case_lat", case_lat);
        params.put("case_lng", case_lng);
        params.put("aim_lat", aim_lat);
        params.put("aim_lng", aim_lng);
        params.put("cargo_weight", cargo_weight);
        params.put("cargo_volume", cargo_volume);
        params.put("start_city", start_city);
        params.put("arrived_city", arrived_city);
        params.put("is_need_invoice", is_need_invoice);
        params.put("start_prov", start_prov);
        params.put("arrived_prov", arrived_prov);
        params.put("is_need_deliver_cargo", is_need_deliver_cargo);
        params.put("is_need_pack_up_cargo", is_need_pack_up_cargo);
        params.put("start_county", start_county);
        params.put("arrived_county", arrived_county);
        params.put("start_info", start_info);
        params.put("arrived_info", arrived_info);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取最近网点接口
     */
    public static Observable<String> get_near_service_point(String point_lat, String point_lng) {
        // point_lat and point_lng are strings passed as given.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "lttl");
        params.put("ctr", "get_near_service_point");
        params.put("point_lat", point_lat);
        params.put("point_lng", point_lng);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 人脸审核检测
     *
     * @param headimg 头像图片
     */
    public static Observable<String> do_face_censor_check(String headimg) {
        // Sends only headimg besides mod and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "do_face_censor_check");
        params.put("mod", "user");
        params.put("headimg", headimg);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 消息列表进入详情后，标记为已读
     */
    public static Observable<String> message_state_edit() {
        // Sends no message id, only mod and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "message_state_edit");
        params.put("mod", "message");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 删除消息
     */
    public static Observable<String> get_message_del(String id) {
        // Keyed by id.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_message_del");
        params.put("mod", "message");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取消息未读条数
     */
    public static Observable<String> get_message_count() {
        // aim_type is fixed to the Integer 2 here, unlike get_message_list, where the caller
        // chooses it.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_message_count");
        params.put("mod", "message");
        params.put("aim_type", 2);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * B_C端 确认订单详情接口
     */
    public static Observable<String> transport_ord_fro_me_api(int p) {
        // Pages with p and num 10.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_for_me_api");
        params.put("mod", "order");
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 使用余额支付
     */
    public static Observable<String> transport_ord_pay_freight_by_balance(String ord_num,
                                                                          String coupon_id,
                                                                          String pay_pwd) {
        // is_app_pay is the Integer 1 in the three transport_ord_pay_freight_by_* calls keyed by
        // ord_num.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "transport_ord_pay_freight_by_balance");
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        params.put("pay_pwd", pay_pwd);
        params.put("is_app_pay", 1);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 使用支付宝支付
     */
    public static Observable<String> transport_ord_pay_freight_by_alipay(String ord_num,
                                                                         String coupon_id) {
        // Same identifiers as the balance variant, without pay_pwd.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_pay_freight_by_alipay");
        params.put("mod", "order");
        params.put("ord_num", ord_num);
        params.put("coupon_id", coupon_id);
        params.put("is_app_pay", 1);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 微信登录后，支付运费
     */
    public static Observable<String> transport_ord_pay_freight_by_wxpay(String ord_num, String loginCode, String coupon_id) {
        // client_type is the String "2", and loginCode comes from the caller.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_pay_freight_by_wxpay");
        params.put("mod", "order");
        params.put("client_type", "2");
        params.put("ord_num", ord_num);
        params.put("loginCode", loginCode);
        params.put("coupon_id", coupon_id);
        params.put("is_app_pay", 1);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 预付订单申请改为后付 （不论预、后都是到达了之后，再付运费，这里是统一的）
     *
     * @param ord_num 订单号
     */
    public static Observable<String> transport_ord_change_aim_pay(String ord_num) {
        // is_aim_pay is fixed to the String "1".
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_change_aim_pay");
        params.put("mod", "order");
        params.put("is_aim_pay", "1");
        params.put("ord_num", ord_num);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 立即支付额外运费 - 余额支付
     *
     * @param ord_num 订单号
     * @param much    金额
     * @param pay_pwd 支付密码
     */
    public static Observable<String> transport_ord_add_freight_by_balance(String ord_num, String much, String pay_pwd) {
        // much is a String amount passed on unparsed.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_add_freight_by_balance");
        params.put("mod", "order");
        params.put("ord_num", ord_num);
        params.put("much", much);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 额外运费更改为后付
     *
     * @param ord_num 订单号
     * @param much    金额
     */
    public static Observable<String> transport_ord_add_freight_for_aim_pay(String ord_num, String much) {
        // Same fields as transport_ord_add_freight_by_balance, minus pay_pwd.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_add_freight_for_aim_pay");
        params.put("mod", "order");
        params.put("ord_num", ord_num);
        params.put("much", much);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 额外运费 - 微信支付
     *
     * @param ord_num 订单号
     * @param much    金额
     */
    public static Observable<String> transport_ord_add_freight_by_wxpay(String ord_num, String much) {
        // Unlike transport_ord_pay_freight_by_wxpay, loginCode is fixed here rather than taken
        // from the caller. client_type is the String "2".
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_add_freight_by_wxpay");
        params.put("mod", "order");
        params.put("ord_num", ord_num);
        params.put("much", much);
        params.put("client_type", "2");
        params.put("loginCode", "");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 额外运费 - 支付宝支付
     *
     * @param ord_num 订单号
     * @param much    金额
     */
    public static Observable<String> transport_ord_add_freight_by_alipay(String ord_num, String much) {
        // Same fields as transport_ord_add_freight_for_aim_pay, sent to the alipay ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_add_freight_by_alipay");
        params.put("mod", "order");
        params.put("ord_num", ord_num);
        params.put("much", much);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 货运单回单信息获取
     *
     * @param orderNum 订单编号
     */
    public static Observable<String> get_transport_ord_receipt_info(String orderNum) {
        // The argument orderNum is sent under ord_num.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_transport_ord_receipt_info");
        params.put("mod", "order");
        params.put("ord_num", orderNum);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取账号与账号的关系信息
     */
    public static Observable<String> get_user_type_relation_info() {
        // Carries only mod develop and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_user_type_relation_info");
        params.put("mod", "develop");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 按时间段获取推荐用户统计
     *
     * @param ctr 统计接口名
     */
    public static Observable<String> get_recommend_user_statistic(String ctr, String startTime, String endTime) {
        // ctr comes from the caller, so a null ctr is sent as null. The time range is passed as
        // given.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", ctr);
        params.put("mod", "develop");
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 货主钱包--交易记录--详细
     *
     * @param id 钱包流水记录的id
     */
    public static Observable<String> fundRecordDetail(String id) {
        // Keyed by id.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_running_account_detail");
        params.put("mod", "user");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 获取保证金、运费冻结资金、未开票资金等接口
    public static Observable<String> getUserDepositInfoApi() {
        // Carries only mod and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_user_deposit_info_api");
        params.put("mod", "order");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 查询保证金充入、转入余额、出账的记录
     *
     * @param deposit_type in为充入记录， out为转入余额记录
     */
    public static Observable<String> queryUserDepositInfo(String start_time, String end_time, String deposit_type) {
        // All three values are strings passed as given.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "query_user_deposit_info_api");
        params.put("mod", "order");
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("deposit_type", deposit_type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 用户保证金、信用金、缴纳信用金冻结资金提现接接口
     */
    public static Observable<String> userDepositOutCash(String much, String pwd, String out_deposit_type) {
        // The password goes under the key pwd, not pay_pwd as in the other payment calls.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "user_deposit_out_cash_api");
        params.put("mod", "out_cash");
        params.put("much", much);
        params.put("pwd", pwd);
        params.put("out_deposit_type", out_deposit_type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Pages with p and num 10 under mod out_cash.
     */
    public static Observable<String> user_deposit_out_cash_list_api(int p) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "user_deposit_out_cash_list_api");
        params.put("mod", "out_cash");
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取运费冻结资金或预付款冻结资金或缴纳信用金或保证金或转入余额详情接口
     */
    public static Observable<String> getUserDepositOrdInfo(String id) {
        // Keyed by id under mod user.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_user_deposit_ord_info");
        params.put("mod", "user");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /*** 获取保证金流水或是余额转入保证金流水 或是缴纳信用金流水接口
     *
     * @param balance_type user_deposit：保证金流水； recharge_user_deposit_by_balance 余额转入保证金 recharge_credit_money_by_deposit 保证金转入信用金
     */
    public static Observable<String> getRaOfUserDepositList(int p, String balance_type) {
        // Pages with p and num 10, with balance_type passed as given.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_ra_of_user_deposit_list");
        params.put("mod", "user");
        params.put("balance_type", balance_type);
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * 获取零担货运单运费信息
     */
    public static Observable<String> getLttlOrdFreightInfo(String id) {
        // Keyed by id.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_lttl_ord_freight_info");
        params.put("mod", "lttl");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 获取车主运费欠款提现列表
    public static Observable<String> getPCTransportOrdPayeeOutCashList(String out_cash_state, int p) {
        // Pages with p and num 10 under mod pc_order, filtered by out_cash_state.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_pc_transport_ord_payee_out_cash_list_api");
        params.put("mod", "pc_order");
        params.put("out_cash_state", out_cash_state);
        params.put("p", p);
        params.put("num", 10);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Sends five caller strings. The seven-argument overload adds payee_explain and payee_flow.
     */
    public static Observable<String> pcTransportOrdPayeeOutCashApply(String id, String voucher_key, String out_cash_type, String out_cash_account, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "pc_transport_ord_payee_out_cash_apply");
        params.put("mod", "pc_order");
        params.put("id", id);
        params.put("voucher_key", voucher_key);
        params.put("out_cash_type", out_cash_type);
        params.put("out_cash_account", out_cash_account);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Same request as the five-argument overload, plus payee_explain and payee_flow.
     */
    public static Observable<String> pcTransportOrdPayeeOutCashApply(String id, String voucher_key, String payee_explain, String payee_flow, String out_cash_type, String out_cash_account, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "pc_transport_ord_payee_out_cash_apply");
        params.put("mod", "pc_order");
        params.put("id", id);
        params.put("voucher_key", voucher_key);
        params.put("payee_explain", payee_explain);
        params.put("payee_flow", payee_flow);
        params.put("out_cash_type", out_cash_type);
        params.put("out_cash_account", out_cash_account);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    /**
     * Keyed by id under mod pc_order.
     */
    public static Observable<String> getPCTransportOrdPayeeOutCashInfo(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_pc_transport_ord_payee_out_cash_info");
        params.put("mod", "pc_order");
        params.put("id", id);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 添加第三方平台账号
    public static Observable<String> bindAccount(String type, String code, String account, String name) {
        // client is fixed to the String "2". type, code, account and name are passed as given.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "bind_account");
        params.put("mod", "withdraw");
        params.put("type", type);
        params.put("code", code);
        params.put("account", account);
        params.put("name", name);
        params.put("client", "2");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 获取已绑定账号列表
    public static Observable<String> getAccount() {
        // Carries only mod withdraw and ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_account");
        params.put("mod", "withdraw");
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }

    // 解绑第三方平台账号
    public static Observable<String> unbindAccount(String type) {
        // Keyed by type, the same value bindAccount takes.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "unbind_account");
        params.put("mod", "withdraw");
        params.put("type", type);
        return RestCreator.getRxRestService()
                .get("", rsaMap(params))
                .compose(apiCompose);
    }
}

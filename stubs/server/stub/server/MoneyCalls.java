// Stand-in backend calls of the money area (see StubServer): the user's balances (user fields
// cargo_balance2 "1", payee_balance "2", cargo_balance "3") with one record per movement, recharge
// orders (online payment answers unpaid: the order stays unpaid, the balance does not move),
// balance withdrawals, bank cards and bound Alipay / WeChat accounts, deposits (user fields
// deposit_balance / private_deposit_balance, their ledger and withdrawals), collected-freight
// withdrawals (collection "payee_out_cash", seeded) and invoices.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

/**
 * Handlers for the money screens, each registered under a module and action name; most read the
 * logged-in user through the call and keep their data in per-user store collections, which mine
 * lists newest first and pageOf pages. In this class the three balances change only through move,
 * which writes a record holding the balances after the movement, while deposit withdrawals change
 * the deposit fields directly. Online recharge writes an order that stays unpaid and never credits
 * a balance.
 */
public final class MoneyCalls {
    public static final String RECORDS = "money_records";
    public static final String WITHDRAWALS = "withdrawals";
    public static final String RECHARGES = "recharges";
    public static final String BANK_CARDS = "bank_cards";
    public static final String ACCOUNTS = "withdraw_accounts";
    public static final String DEPOSIT_RECORDS = "deposit_records";
    public static final String DEPOSIT_WITHDRAWALS = "deposit_withdrawals";
    public static final String PAYEE_OUT_CASH = "payee_out_cash";
    public static final String INVOICES = "invoices";
    public static final String ORDERS = "orders";

    /** Balance kinds ("balance_type" of the app's record lists) and the user field each one is. */
    private static final Map<String, String> BALANCE_FIELDS = new LinkedHashMap<>();

    static {
        BALANCE_FIELDS.put("1", "cargo_balance2");
        BALANCE_FIELDS.put("2", "payee_balance");
        BALANCE_FIELDS.put("3", "cargo_balance");
    }

    private MoneyCalls() {
    }

    static void register(StubServer s) {
        s.on("bankcard", "get_binded_bankcard_list", MoneyCalls::bankCards);
        s.on("bankcard", "bind_bankcard", MoneyCalls::bindBankCard);
        s.on("bankcard", "del_binded_bankcard", MoneyCalls::delBankCard);
        s.on("withdraw", "get_account", MoneyCalls::accounts);
        s.on("withdraw", "bind_account", MoneyCalls::bindAccount);
        s.on("withdraw", "unbind_account", MoneyCalls::unbindAccount);
        s.on("user", "open_wallet_get_data", c -> Reply.ok(balances(c.user())));
        s.on("user", "app_user_recharge_by_wxpay", c -> recharge(c, "6"));
        s.on("user", "app_user_recharge_by_alipay", c -> recharge(c, "5"));
        s.on("user", "app_user_out_cash", MoneyCalls::outCash);
        s.on("out_cash", "get_out_cash_list", c -> pageOf(c, mine(c, WITHDRAWALS)));
        s.on("user", "app_user_running_account_list", MoneyCalls::records);
        s.on("user", "app_user_running_account_detail", MoneyCalls::recordDetail);
        s.on("order", "get_user_deposit_info_api", MoneyCalls::depositInfo);
        s.on("order", "query_user_deposit_info_api", MoneyCalls::queryDeposit);
        s.on("out_cash", "user_deposit_out_cash_api", MoneyCalls::depositOutCash);
        s.on("out_cash", "user_deposit_out_cash_list_api", c -> pageOf(c, mine(c, DEPOSIT_WITHDRAWALS)));
        s.on("user", "get_ra_of_user_deposit_list", MoneyCalls::depositRecords);
        s.on("user", "get_user_deposit_ord_info", MoneyCalls::depositRecordDetail);
        s.on("pc_order", "get_pc_transport_ord_payee_out_cash_list_api", MoneyCalls::payeeOutCashList);
        s.on("pc_order", "get_pc_transport_ord_payee_out_cash_info", MoneyCalls::payeeOutCashInfo);
        s.on("pc_order", "pc_transport_ord_payee_out_cash_apply", MoneyCalls::payeeOutCashApply);
        s.on("invoice", "invoice_applied_list", c -> pageOf(c, mine(c, INVOICES)));
        s.on("invoice", "invoice_apply", MoneyCalls::applyInvoice);
    }

    // ------------------------------------------------------------------ balances and records

    static BigDecimal money(Object v) {
        if (v == null || String.valueOf(v).trim().isEmpty()) return BigDecimal.ZERO;
        return new BigDecimal(String.valueOf(v).trim());
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** An amount the user typed: positive, at most two decimals; null when it is not one. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JSONObject balances(JSONObject user) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String field : BALANCE_FIELDS.values()) o.put(field, fmt(money(user.get(field))));
        return o;
    }

    /**
     * Moves a balance of the user ("1" cargo_balance2, "2" payee_balance, "3" cargo_balance) up
     * (aos "1") or down (aos "2") by much, and adds the record of it. Fails (null) when a decrease
     * is more than the balance. Other areas call this for payments from the balance.
     */
    public static JSONObject move(Store store, JSONObject user, String balanceType, String aos, BigDecimal much,
                                  String actType, String ordNum, String mark) {
        String field = BALANCE_FIELDS.get(balanceType);
        BigDecimal balance = money(user.get(field));
        BigDecimal after = "1".equals(aos) ? balance.add(much) : balance.subtract(much);
        if (after.signum() < 0) return null;
        user.put(field, fmt(after));
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("uid", user.getString("id"));
        r.put("account", balanceType);
        r.put("balance_type", balanceType);
        r.put("much", fmt(much));
        r.put("aos", aos);
        r.put("pay_type", payType(balanceType));
        r.put("act_type", actType);
        r.put("ord_num", ordNum == null ? "" : ordNum);
        r.put("mark", mark == null ? "" : mark);
        r.put("time", now());
        r.putAll(balances(user));
        return store.add(RECORDS, r);
    }

    /**
     * How the money of a record moved, as the basic module reads pay_type ("1" WeChat, "2" Alipay,
     * "3" balance): records of WeChat ("6") or Alipay ("5") payments by theirs, balance movements "3".
     */
    static String payType(String balanceType) {
        if ("6".equals(balanceType)) return "1";
        if ("5".equals(balanceType)) return "2";
        return "3";
    }

    static String payTypeOf(JSONObject r) {
        String t = r.getString("pay_type");
        return t == null || t.isEmpty() ? payType(r.getString("balance_type")) : t;
    }

    /** The pay password check: the user's "_pay_pwd" as set on the pay-password screen. */
    public static String payPwdError(JSONObject user, String pwd) {
        String set = user.getString("_pay_pwd");
        if (set == null || set.isEmpty()) return "请先设置支付密码";
        return set.equals(pwd) ? null : "支付密码错误";
    }

    static List<JSONObject> mine(Call c, String collection) {
        List<JSONObject> all = new ArrayList<>(c.store.findAll(collection, "uid", c.user().getString("id")));
        Collections.reverse(all);
        return all;
    }

    /** Page p (10 a page) as {max, list}. */
    static Reply pageOf(Call c, List<JSONObject> all) {
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("max", String.valueOf(all.size()));
        msg.put("list", Store.page(all, c.num("p", 1), c.num("num", 10)));
        return Reply.ok(msg);
    }

    /** The records of one balance ("4" is "1"), or of every balance of the user when balance_type is empty. */
    static Reply records(Call c) {
        String type = c.str("balance_type");
        String account = "4".equals(type) ? "1" : type;
        boolean all = account == null || account.isEmpty();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : mine(c, RECORDS)) {
            if (all || account.equals(r.getString("account"))) {
                JSONObject v = new JSONObject(new LinkedHashMap<>(r));
                v.put("pay_type", payTypeOf(r));
                list.add(v);
            }
        }
        return pageOf(c, list);
    }

    static Reply recordDetail(Call c) {
        JSONObject r = c.store.find(RECORDS, "id", c.str("id"));
        if (r == null || !r.getString("uid").equals(c.user().getString("id"))) return Reply.fail("记录不存在");
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        for (String k : new String[]{"act_type", "mark", "much", "ord_num", "time", "aos"}) d.put(k, r.get(k));
        d.put("pay_type", payTypeOf(r));
        String field = BALANCE_FIELDS.get(r.getString("account"));
        d.put("balance", field == null ? "" : r.getString(field)); // the balance after the movement
        JSONObject order = r.getString("ord_num").isEmpty() ? null : c.store.find(ORDERS, "ord_num", r.getString("ord_num"));
        d.put("ord_info", order != null ? order : new JSONObject()); // the app reads it on every record
        return Reply.ok(d);
    }

    // ------------------------------------------------------------------ recharge and withdrawal

    /** A recharge order; it stays unpaid (online payment does not complete here). */
    static Reply recharge(Call c, String way) {
        BigDecimal much = amount(c.str("much"));
        if (much == null) return Reply.fail("请输入金额");
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("uid", c.user().getString("id"));
        order.put("much", fmt(much));
        order.put("balance_type", way);
        order.put("state", "unpaid");
        order.put("time", now());
        c.store.add(RECHARGES, order);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        if ("6".equals(way)) {
            // Unlike a real WeChat Pay prepay reply, which carries the merchant app id, the
            // partner id and a signature, these stay empty here, so the WeChat SDK cannot start an
            // actual payment and the recharge order is never confirmed.
            msg.put("appid", "");
            msg.put("partnerid", "");
            msg.put("prepayid", order.getString("id"));
            msg.put("noncestr", Store.randomToken());
            msg.put("timestamp", now());
            msg.put("sign", "");
        } else {
            msg.put("token", "recharge_" + order.getString("id"));
        }
        return Reply.ok(msg);
    }

    /** Balance withdrawal: lowers the balance, adds its record and a withdrawal in review ("2"). */
    static Reply outCash(Call c) {
        JSONObject user = c.user();
        String balanceType = c.str("balance_type");
        if (!BALANCE_FIELDS.containsKey(balanceType)) return Reply.fail("余额类型错误");
        BigDecimal much = amount(c.str("much"));
        if (much == null) return Reply.fail("请输入提现金额");
        // the basic module's form has no pay password (its app version asks for none)
        String pwdError = c.params.containsKey("pay_pwd") ? payPwdError(user, c.str("pay_pwd")) : null;
        if (pwdError != null) return Reply.fail(pwdError);
        String accountType = c.str("account_type");
        String card = c.str("card_num");
        String uid = user.getString("id");
        if ("3".equals(accountType)) {
            if (!bankCardsOf(c.store, uid).contains(card)) return Reply.fail("请选择或绑定银行卡");
        } else if ("1".equals(accountType) || "2".equals(accountType)) {
            if (accountOf(c.store, uid, accountType) == null) return Reply.fail("账户未绑定");
        } else {
            return Reply.fail("提现方式错误");
        }
        JSONArray vouchers = c.params.getJSONArray("voucher_list");
        if ("2".equals(balanceType) && (vouchers == null || vouchers.isEmpty())) return Reply.fail("至少上传一张凭证");
        JSONObject record = move(c.store, user, balanceType, "2", much, "提现", "", "");
        if (record == null) return Reply.fail("余额不足");
        JSONObject w = new JSONObject(new LinkedHashMap<>());
        w.put("uid", uid);
        w.put("much", fmt(much));
        w.put("creat_time", record.getString("time"));
        w.put("state", "2");
        w.put("balance_type", balanceType);
        w.put("account_type", accountType);
        w.put("card_num", card);
        w.put("voucher_list", vouchers == null ? new JSONArray() : vouchers);
        w.put("record_id", record.getString("id"));
        c.store.add(WITHDRAWALS, w);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ bank cards and accounts

    static List<String> bankCardsOf(Store store, String uid) {
        List<String> cards = new ArrayList<>();
        for (JSONObject card : store.findAll(BANK_CARDS, "uid", uid)) cards.add(card.getString("card_num"));
        return cards;
    }

    static Reply bankCards(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject card : c.store.findAll(BANK_CARDS, "uid", c.user().getString("id"))) {
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("id", card.getString("id"));
            o.put("card_num", card.getString("card_num"));
            list.add(o);
        }
        JSONObject msg = new JSONObject();
        msg.put("list", list);
        return Reply.ok(msg);
    }

    static Reply bindBankCard(Call c) {
        String card = c.str("card_num");
        if (card == null || !card.matches("\\d{12,19}")) return Reply.fail("银行卡号不正确");
        String uid = c.user().getString("id");
        if (bankCardsOf(c.store, uid).contains(card)) return Reply.fail("该银行卡已绑定");
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("uid", uid);
        o.put("card_num", card);
        c.store.add(BANK_CARDS, o);
        return Reply.ok(null);
    }

    static Reply delBankCard(Call c) {
        JSONObject card = c.store.find(BANK_CARDS, "id", c.str("id"));
        if (card == null || !card.getString("uid").equals(c.user().getString("id"))) return Reply.fail("银行卡不存在");
        c.store.list(BANK_CARDS).remove(card);
        return Reply.ok(null);
    }

    /** The bound account of a type ("1" WeChat, "2" Alipay), or null. */
    static JSONObject accountOf(Store store, String uid, String type) {
        for (JSONObject a : store.findAll(ACCOUNTS, "uid", uid)) {
            if (type.equals(a.getString("type"))) return a;
        }
        return null;
    }

    static Reply accounts(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject a : c.store.findAll(ACCOUNTS, "uid", c.user().getString("id"))) {
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("type", a.getString("type"));
            o.put("info", a.getJSONObject("info"));
            list.add(o);
        }
        return Reply.ok(list);
    }

    static Reply bindAccount(Call c) {
        String type = c.str("type");
        String uid = c.user().getString("id");
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        if ("2".equals(type)) {
            String account = c.str("account"), name = c.str("name");
            if (account == null || account.trim().isEmpty() || name == null || name.trim().isEmpty()) {
                return Reply.fail("请输入支付宝账号和真实姓名");
            }
            info.put("account", account.trim());
            info.put("name", name.trim());
            info.put("nickname", "");
        } else if ("1".equals(type)) {
            String code = c.str("code");
            if (code == null || code.isEmpty()) return Reply.fail("微信授权失败");
            info.put("account", code);
            info.put("name", "");
            info.put("nickname", c.store.settings.getString("wx_nickname") == null ? "" : c.store.settings.getString("wx_nickname"));
        } else {
            return Reply.fail("账户类型错误");
        }
        JSONObject old = accountOf(c.store, uid, type);
        if (old != null) c.store.list(ACCOUNTS).remove(old);
        JSONObject a = new JSONObject(new LinkedHashMap<>());
        a.put("uid", uid);
        a.put("type", type);
        a.put("info", info);
        c.store.add(ACCOUNTS, a);
        return Reply.ok(null);
    }

    static Reply unbindAccount(Call c) {
        JSONObject a = accountOf(c.store, c.user().getString("id"), String.valueOf(c.str("type")));
        if (a == null) return Reply.fail("账户未绑定");
        c.store.list(ACCOUNTS).remove(a);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ deposits

    /** "1"/"7" company deposit (deposit_balance), "2"/"8" personal (private_deposit_balance). */
    static String depositField(String type) {
        if ("1".equals(type) || "7".equals(type)) return "deposit_balance";
        if ("2".equals(type) || "8".equals(type)) return "private_deposit_balance";
        return null;
    }

    static BigDecimal uncheckedDeposit(Call c, String field, long from, long to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : mine(c, DEPOSIT_RECORDS)) {
            long t = r.getLongValue("time");
            if (field.equals(depositField(r.getString("balance_type"))) && "2".equals(r.getString("is_checked"))
                    && t >= from && t < to) {
                sum = "1".equals(r.getString("aos")) ? sum.add(money(r.get("much"))) : sum.subtract(money(r.get("much")));
            }
        }
        return sum;
    }

    static Reply depositInfo(Call c) {
        JSONObject user = c.user();
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("deposit_balance", money(user.get("deposit_balance")));
        msg.put("private_deposit_balance", money(user.get("private_deposit_balance")));
        msg.put("uncheck_depoist", uncheckedDeposit(c, "deposit_balance", 0, Long.MAX_VALUE));
        msg.put("uncheck_private_depoist", uncheckedDeposit(c, "private_deposit_balance", 0, Long.MAX_VALUE));
        return Reply.ok(msg);
    }

    /** Unchecked deposit between two local midnights (the end day included). */
    static Reply queryDeposit(Call c) {
        String field = depositField(c.str("deposit_type"));
        if (field == null) return Reply.fail("保证金类型错误");
        long from = parseLong(c.str("start_time"), 0);
        long to = parseLong(c.str("end_time"), Long.MAX_VALUE - 86400) + 86400;
        JSONObject msg = new JSONObject();
        msg.put("uncheck_depoist", fmt(uncheckedDeposit(c, field, from, to)));
        return Reply.ok(msg);
    }

    static long parseLong(String s, long def) {
        try {
            return s == null || s.isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Reply depositOutCash(Call c) {
        JSONObject user = c.user();
        String type = c.str("out_deposit_type");
        String field = depositField(type);
        if (field == null) return Reply.fail("保证金类型错误");
        BigDecimal much = amount(c.str("much"));
        if (much == null) return Reply.fail("请输入提现金额");
        String pwdError = payPwdError(user, c.str("pwd"));
        if (pwdError != null) return Reply.fail(pwdError);
        BigDecimal after = money(user.get(field)).subtract(much);
        if (after.signum() < 0) return Reply.fail("保证金余额不足");
        user.put(field, fmt(after));
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("uid", user.getString("id"));
        r.put("balance_type", "1".equals(type) ? "7" : "8");
        r.put("much", fmt(much));
        r.put("aos", "2");
        r.put("act_type", "提现");
        r.put("ord_num", "");
        r.put("is_checked", "1");
        r.put("time", now());
        r.put("deposit_balance", fmt(money(user.get("deposit_balance"))));
        r.put("private_deposit_balance", fmt(money(user.get("private_deposit_balance"))));
        c.store.add(DEPOSIT_RECORDS, r);
        JSONObject w = new JSONObject(new LinkedHashMap<>());
        w.put("uid", user.getString("id"));
        w.put("much", fmt(much));
        w.put("creat_time", r.getString("time"));
        w.put("state", "2");
        w.put("out_deposit_type", type);
        c.store.add(DEPOSIT_WITHDRAWALS, w);
        return Reply.ok(null);
    }

    static Reply depositRecords(Call c) {
        String field = depositField(c.str("balance_type"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : mine(c, DEPOSIT_RECORDS)) {
            if (field != null && field.equals(depositField(r.getString("balance_type")))) list.add(r);
        }
        return pageOf(c, list);
    }

    static Reply depositRecordDetail(Call c) {
        JSONObject r = c.store.find(DEPOSIT_RECORDS, "id", c.str("id"));
        if (r == null || !r.getString("uid").equals(c.user().getString("id"))) return Reply.fail("记录不存在");
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        for (String k : new String[]{"act_type", "mark", "much", "ord_num", "time"}) d.put(k, r.get(k));
        JSONObject order = r.getString("ord_num") == null || r.getString("ord_num").isEmpty() ? null
                : c.store.find(ORDERS, "ord_num", r.getString("ord_num"));
        JSONObject info = order != null ? (JSONObject) order.clone() : new JSONObject();
        info.put("has_payed_deposit", r.get("much"));
        d.put("ord_info", info);
        return Reply.ok(d);
    }

    // ------------------------------------------------------------------ collected freight

    static Reply payeeOutCashList(Call c) {
        String state = c.str("out_cash_state");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : mine(c, PAYEE_OUT_CASH)) {
            if (state == null || state.equals(o.getString("out_cash_state"))) list.add(o);
        }
        return pageOf(c, list);
    }

    static Reply payeeOutCashInfo(Call c) {
        JSONObject o = c.store.find(PAYEE_OUT_CASH, "id", c.str("id"));
        if (o == null || !o.getString("uid").equals(c.user().getString("id"))) return Reply.fail("记录不存在");
        return Reply.ok(o);
    }

    /** Applies for a collected-freight withdrawal not applied for ("1") or sent back ("4"). */
    static Reply payeeOutCashApply(Call c) {
        JSONObject o = c.store.find(PAYEE_OUT_CASH, "id", c.str("id"));
        if (o == null || !o.getString("uid").equals(c.user().getString("id"))) return Reply.fail("记录不存在");
        String state = o.getString("out_cash_state");
        if (!"1".equals(state) && !"4".equals(state)) return Reply.fail("该运费已申请提现");
        for (String k : new String[]{"voucher_key", "payee_explain", "payee_flow"}) {
            if (c.str(k) == null || c.str(k).isEmpty()) return Reply.fail("请上传凭证");
        }
        String type = c.str("out_cash_type"), account = c.str("out_cash_account");
        String uid = c.user().getString("id");
        if ("1".equals(type)) {
            if (!bankCardsOf(c.store, uid).contains(account)) return Reply.fail("请选择或绑定银行卡");
        } else if ("2".equals(type) || "3".equals(type)) {
            // out_cash_type "2" WeChat, "3" Alipay; the bound accounts use "1" WeChat, "2" Alipay.
            if (accountOf(c.store, uid, "2".equals(type) ? "1" : "2") == null) return Reply.fail("账户未绑定");
        } else {
            return Reply.fail("提现方式错误");
        }
        String pwdError = payPwdError(c.user(), c.str("pay_pwd"));
        if (pwdError != null) return Reply.fail(pwdError);
        o.put("out_cash_state", "2");
        o.put("apply_time", now());
        o.put("out_cash_type", type);
        o.put("out_cash_account", account == null ? "" : account);
        o.put("voucher_key", c.str("voucher_key"));
        o.put("payee_explain", c.str("payee_explain"));
        o.put("payee_flow", c.str("payee_flow"));
        o.put("check_reason", "");
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ invoices

    /** The invoice service charge of an amount: the user's tax_rate (else seed "invoice_rate") of it. */
    static BigDecimal invoiceCharge(Call c, BigDecimal money) {
        Object rate = c.user().get("tax_rate");
        if (rate == null || String.valueOf(rate).isEmpty()) rate = c.store.settings.get("invoice_rate");
        return money.multiply(money(rate)).setScale(2, RoundingMode.HALF_UP);
    }

    /** A waybill of this shipper (shipper_id or shipper_tel, as the waybill calls keep them; or uid). */
    static boolean ownsOrder(JSONObject user, JSONObject o) {
        String id = user.getString("id");
        return id.equals(o.getString("shipper_id")) || id.equals(o.getString("uid"))
                || user.getString("tel").equals(o.getString("shipper_tel"));
    }

    /** Applies for an invoice of the given waybills; the service charge comes off the company balance. */
    static Reply applyInvoice(Call c) {
        JSONObject user = c.user();
        String pwdError = payPwdError(user, c.str("pay_pwd"));
        if (pwdError != null) return Reply.fail(pwdError);
        String oids = c.str("oids");
        if (oids == null || oids.isEmpty()) return Reply.fail("请选择运单");
        List<JSONObject> orders = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (String oid : oids.split(",")) {
            JSONObject o = c.store.find(ORDERS, "id", oid.trim());
            if (o == null || !ownsOrder(user, o) || !"3".equals(o.getString("state"))
                    || !"1".equals(o.getString("is_payed_freight")) || "1".equals(o.getString("is_invoiced"))) {
                return Reply.fail("运单不能开票");
            }
            orders.add(o);
            sum = sum.add(money(o.get("freight")));
        }
        BigDecimal charge = invoiceCharge(c, sum);
        if (charge.signum() > 0 && move(c.store, user, "3", "2", charge, "开票服务费", "", "") == null) {
            return Reply.fail("余额不足");
        }
        for (JSONObject o : orders) o.put("is_invoiced", "1");
        JSONObject inv = new JSONObject(new LinkedHashMap<>());
        inv.put("uid", user.getString("id"));
        inv.put("money", fmt(sum));
        inv.put("service_charge", fmt(charge));
        inv.put("oids", oids);
        inv.put("state", "1");
        inv.put("time", now());
        c.store.add(INVOICES, inv);
        return Reply.ok(null);
    }
}

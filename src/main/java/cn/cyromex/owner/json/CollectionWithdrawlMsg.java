/*
 * Holds one page of records decoded from JSON with fastjson: a max value plus a list of ListBean
 * entries, each a flat record of order, cash-out, check, shipper, driver, payee and place-name
 * fields. Every key is bound through a @JSONField name, so snake_case wire keys land in camelCase
 * Java fields. Nothing is computed or validated: values are stored and returned as the strings
 * sent, and a missing key leaves its field null. Callers read the list after decoding and must
 * parse any number or time themselves.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CollectionWithdrawlMsg {

    /**
     * Kept as a String, not a number, so code that compares or adds it must parse it first and
     * handle null when the key is absent.
     */
    @JSONField(name = "max")
    private String max;
    /**
     * Null when the response has no list key, while an empty JSON array gives an empty list, so
     * callers should test for both before iterating.
     */
    @JSONField(name = "list")
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this message.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be created without an enclosing CollectionWithdrawlMsg; every field
     * is a String with a plain getter and setter.
     */
    public static class ListBean {

        @JSONField(name = "ord_num")
        private String ordNum;
        @JSONField(name = "id")
        private String id;
        /**
         * This field, outTime, checkTime and applyTime are plain strings, so no format is enforced
         * and sorting by them compares text, not instants.
         */
        @JSONField(name = "time")
        private String time;
        /**
         * Held as a String like every other value here; parse it before arithmetic and expect null
         * if the key is missing.
         */
        @JSONField(name = "much")
        private String much;
        @JSONField(name = "out_cash_type")
        private String outCashType;
        /**
         * This field and checkState hold whatever code the server sends; compare them with equals,
         * since == on String compares references.
         */
        @JSONField(name = "out_cash_state")
        private String outCashState;
        @JSONField(name = "out_cash_account")
        private String outCashAccount;
        @JSONField(name = "out_time")
        private String outTime;
        /**
         * checkState, checkId, checkReason and checkTime are independent fields; nothing here
         * keeps them consistent with each other.
         */
        @JSONField(name = "check_state")
        private String checkState;
        @JSONField(name = "check_id")
        private String checkId;
        @JSONField(name = "check_reason")
        private String checkReason;
        @JSONField(name = "check_time")
        private String checkTime;
        @JSONField(name = "apply_time")
        private String applyTime;
        @JSONField(name = "shipper_tel")
        private String shipperTel;
        @JSONField(name = "shipper_name")
        private String shipperName;
        @JSONField(name = "driver_tel")
        private String driverTel;
        @JSONField(name = "driver_name")
        private String driverName;
        /**
         * The aim_ and case_ keys form two separate province, city and county triples, and each
         * part may be null on its own.
         */
        @JSONField(name = "aim_prov_name")
        private String aimProvName;
        @JSONField(name = "aim_city_name")
        private String aimCityName;
        @JSONField(name = "aim_county_name")
        private String aimCountyName;
        @JSONField(name = "case_prov_name")
        private String caseProvName;
        @JSONField(name = "case_city_name")
        private String caseCityName;
        @JSONField(name = "case_county_name")
        private String caseCountyName;
        /**
         * Stored as an opaque string; nothing here reads or checks its contents.
         */
        @JSONField(name = "voucher_key")
        private String voucherKey;
        @JSONField(name = "shipper_id")
        private String shipperId;
        @JSONField(name = "payee_id")
        private String payeeId;
        /**
         * payeeId, payeeFlow and payeeExplain come from their own keys; their accessors appear
         * first below, but accessor order has no effect on binding.
         */
        @JSONField(name = "payee_flow")
        private String payeeFlow;
        @JSONField(name = "payee_explain")
        private String payeeExplain;


        /**
         * Accessors follow the JavaBean pattern, so getPayeeExplain gives the property
         * payeeExplain, which the field annotation maps to payee_explain.
         */
        public String getPayeeExplain() {
            return payeeExplain;
        }

        public void setPayeeExplain(String payeeExplain) {
            this.payeeExplain = payeeExplain;
        }

        public String getPayeeFlow() {
            return payeeFlow;
        }

        public void setPayeeFlow(String payeeFlow) {
            this.payeeFlow = payeeFlow;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrdNum() {
            return ordNum;
        }

        public void setOrdNum(String ordNum) {
            this.ordNum = ordNum;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getOutCashState() {
            return outCashState;
        }

        public void setOutCashState(String outCashState) {
            this.outCashState = outCashState;
        }

        public String getOutCashType() {
            return outCashType;
        }

        public void setOutCashType(String outCashType) {
            this.outCashType = outCashType;
        }

        public String getOutCashAccount() {
            return outCashAccount;
        }

        public void setOutCashAccount(String outCashAccount) {
            this.outCashAccount = outCashAccount;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getVoucherKey() {
            return voucherKey;
        }

        public void setVoucherKey(String voucherKey) {
            this.voucherKey = voucherKey;
        }

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getShipperTel() {
            return shipperTel;
        }

        public void setShipperTel(String shipperTel) {
            this.shipperTel = shipperTel;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getAimProvName() {
            return aimProvName;
        }

        public void setAimProvName(String aimProvName) {
            this.aimProvName = aimProvName;
        }

        public String getAimCityName() {
            return aimCityName;
        }

        public void setAimCityName(String aimCityName) {
            this.aimCityName = aimCityName;
        }

        public String getAimCountyName() {
            return aimCountyName;
        }

        public void setAimCountyName(String aimCountyName) {
            this.aimCountyName = aimCountyName;
        }

        public String getCaseProvName() {
            return caseProvName;
        }

        public void setCaseProvName(String caseProvName) {
            this.caseProvName = caseProvName;
        }

        public String getCaseCityName() {
            return caseCityName;
        }

        public void setCaseCityName(String caseCityName) {
            this.caseCityName = caseCityName;
        }

        public String getCaseCountyName() {
            return caseCountyName;
        }

        public void setCaseCountyName(String caseCountyName) {
            this.caseCountyName = caseCountyName;
        }
    }
}

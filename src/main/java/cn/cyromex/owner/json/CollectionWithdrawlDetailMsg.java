/*
 * Holds one detail record as twenty-three text fields: order, time and payout data, cargo weight
 * and volume, the shipper, and two address groups prefixed case and aim. Each field's @JSONField
 * name ties it to a snake_case JSON key while the Java side uses camelCase, so fastjson binds
 * ord_num to ordNum, and so on. All values stay strings, and nothing here converts or checks them.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

public class CollectionWithdrawlDetailMsg {

    /**
     * The annotation name, not the field name, is the key. Renaming the field does not affect
     * binding, but editing the name string changes which key fills it.
     */
    @JSONField(name = "ord_num")
    private String ordNum;
    @JSONField(name = "payed_time")
    private String payedTime;
    @JSONField(name = "apply_time")
    private String applyTime;
    /**
     * The key is also much, so this annotation gives the name the field has anyway; keep the two
     * in step if the field is renamed.
     */
    @JSONField(name = "much")
    private String much;
    /**
     * out_cash_type and out_cash_state are text codes whose meanings are not defined here.
     */
    @JSONField(name = "out_cash_type")
    private String outCashType;
    @JSONField(name = "out_cash_state")
    private String outCashState;
    @JSONField(name = "check_reason")
    private String checkReason;
    /**
     * Text only; nothing here fetches or resolves it.
     */
    @JSONField(name = "voucher_key")
    private String voucherKey;
    @JSONField(name = "payee_explain")
    private String payeeExplain;
    @JSONField(name = "payee_flow")
    private String payeeFlow;
    @JSONField(name = "cargo_type")
    private String cargoType;
    /**
     * Weight and volume are strings, so "1.5" and "1.50" compare unequal even though they parse to
     * the same number.
     */
    @JSONField(name = "cargo_weight")
    private String cargoWeight;
    @JSONField(name = "cargo_volume")
    private String cargoVolume;
    @JSONField(name = "shipper_name")
    private String shipperName;
    @JSONField(name = "shipper_tel")
    private String shipperTel;
    /**
     * The case group splits an address into prov, city, county and info parts, each a separate
     * string that may be null on its own.
     */
    @JSONField(name = "case_prov_name")
    private String caseProvName;
    @JSONField(name = "case_city_name")
    private String caseCityName;
    @JSONField(name = "case_county_name")
    private String caseCountyName;
    @JSONField(name = "case_info")
    private String caseInfo;
    /**
     * The aim group has the same four parts as the case group, so code that formats one can format
     * the other.
     */
    @JSONField(name = "aim_prov_name")
    private String aimProvName;
    @JSONField(name = "aim_city_name")
    private String aimCityName;
    @JSONField(name = "aim_county_name")
    private String aimCountyName;
    @JSONField(name = "aim_info")
    private String aimInfo;

    /**
     * Getters and setters take the camelCase names. fastjson reads the field annotations, so the
     * JSON keys stay snake_case whatever the accessors are called.
     */
    public String getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(String ordNum) {
        this.ordNum = ordNum;
    }

    public String getPayedTime() {
        return payedTime;
    }

    public void setPayedTime(String payedTime) {
        this.payedTime = payedTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Returns the amount text unparsed.
     */
    public String getMuch() {
        return much;
    }

    public void setMuch(String much) {
        this.much = much;
    }

    public String getOutCashType() {
        return outCashType;
    }

    public void setOutCashType(String outCashType) {
        this.outCashType = outCashType;
    }

    public String getOutCashState() {
        return outCashState;
    }

    public void setOutCashState(String outCashState) {
        this.outCashState = outCashState;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public String getVoucherKey() {
        return voucherKey;
    }

    public void setVoucherKey(String voucherKey) {
        this.voucherKey = voucherKey;
    }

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

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperTel() {
        return shipperTel;
    }

    public void setShipperTel(String shipperTel) {
        this.shipperTel = shipperTel;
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

    public String getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(String caseInfo) {
        this.caseInfo = caseInfo;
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

    public String getAimInfo() {
        return aimInfo;
    }

    public void setAimInfo(String aimInfo) {
        this.aimInfo = aimInfo;
    }
}

/*
 * Models one record reply: top-level fields plus a nested ord_info object. Fastjson's @JSONField
 * binds each field to its snake_case JSON key, so the Java names can stay camelCase. Parsing fills
 * the fields through the setters, and nothing is computed or checked. Every value but one is kept
 * as the raw string the server sent, so callers convert amounts and times themselves, for example
 * with AppUtil.parseDouble or AppUtil.getTime.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

public class RecordDetailMsg {

    /**
     * Fastjson matches the name in the annotation, not the Java field name, so changing the string
     * here changes which key is read and written.
     */
    @JSONField(name = "act_type")
    private String actType;
    @JSONField(name = "mark")
    private String mark;
    /**
     * The amount is kept as text, so "12.50" stays "12.50"; AppUtil.decaimalZero can turn it into
     * "12.5" for display.
     */
    @JSONField(name = "much")
    private String much;
    @JSONField(name = "ord_num")
    private String ordNum;
    /**
     * Kept as text; nothing in this class converts it to a date.
     */
    @JSONField(name = "time")
    private String time;
    /**
     * This is null when the reply has no ord_info key, so callers must check it before reading
     * nested fields.
     */
    @JSONField(name = "ord_info")
    private OrdInfoBean ordInfo;

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMuch() {
        return much;
    }

    public void setMuch(String much) {
        this.much = much;
    }

    public String getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(String ordNum) {
        this.ordNum = ordNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public OrdInfoBean getOrdInfo() {
        return ordInfo;
    }

    public void setOrdInfo(OrdInfoBean ordInfo) {
        this.ordInfo = ordInfo;
    }

    /**
     * Static, so fastjson can create it on its own without an enclosing RecordDetailMsg instance.
     */
    public static class OrdInfoBean {

        /**
         * The aim_ and case_ groups each hold a province, city and county name plus a free info
         * string; they are parsed separately and nothing ties them together.
         */
        @JSONField(name = "aim_city_name")
        private String aimCityName;
        @JSONField(name = "aim_county_name")
        private String aimCountyName;
        @JSONField(name = "aim_info")
        private String aimInfo;
        @JSONField(name = "aim_prov_name")
        private String aimProvName;
        @JSONField(name = "cargo_type")
        private String cargoType;
        /**
         * Volume and weight are strings, so their units and precision are whatever the server
         * sent.
         */
        @JSONField(name = "cargo_volume")
        private String cargoVolume;
        @JSONField(name = "cargo_weight")
        private String cargoWeight;
        @JSONField(name = "case_city_name")
        private String caseCityName;
        @JSONField(name = "case_county_name")
        private String caseCountyName;
        @JSONField(name = "case_info")
        private String caseInfo;
        @JSONField(name = "case_prov_name")
        private String caseProvName;
        /**
         * The name and phone text are kept exactly as received; the number is not formatted here.
         */
        @JSONField(name = "driver_name")
        private String driverName;
        @JSONField(name = "driver_tel")
        private String driverTel;
        @JSONField(name = "freight")
        private String freight;
        /**
         * This is the only numeric field: a missing key leaves 0.0, which cannot be told apart
         * from a real zero deposit.
         */
        @JSONField(name = "has_payed_deposit")
        private double hasPayedDeposit;
        /**
         * Unlike the deposit, this paid amount stays a string, so comparing the two needs a parse
         * first, e.g. AppUtil.parseDouble(getHasPayedMoney(), 0).
         */
        @JSONField(name = "has_payed_money")
        private String hasPayedMoney;
        /**
         * Parsed independently of the top-level ord_num; this class never checks that the two
         * agree.
         */
        @JSONField(name = "ord_num")
        private String ordNum;
        @JSONField(name = "service_charge")
        private String serviceCharge;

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

        public String getAimProvName() {
            return aimProvName;
        }

        public void setAimProvName(String aimProvName) {
            this.aimProvName = aimProvName;
        }

        public String getCargoType() {
            return cargoType;
        }

        public void setCargoType(String cargoType) {
            this.cargoType = cargoType;
        }

        public String getCargoVolume() {
            return cargoVolume;
        }

        public void setCargoVolume(String cargoVolume) {
            this.cargoVolume = cargoVolume;
        }

        public String getCargoWeight() {
            return cargoWeight;
        }

        public void setCargoWeight(String cargoWeight) {
            this.cargoWeight = cargoWeight;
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

        public String getCaseProvName() {
            return caseProvName;
        }

        public void setCaseProvName(String caseProvName) {
            this.caseProvName = caseProvName;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public double getHasPayedDeposit() {
            return hasPayedDeposit;
        }

        public void setHasPayedDeposit(double hasPayedDeposit) {
            this.hasPayedDeposit = hasPayedDeposit;
        }

        public String getHasPayedMoney() {
            return hasPayedMoney;
        }

        public void setHasPayedMoney(String hasPayedMoney) {
            this.hasPayedMoney = hasPayedMoney;
        }

        public String getOrdNum() {
            return ordNum;
        }

        public void setOrdNum(String ordNum) {
            this.ordNum = ordNum;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }
}

/*
 * Holds one page of records decoded with fastjson: a max string and a list of ListBean entries.
 * Each entry binds snake_case keys to camelCase String fields through @JSONField, with plain
 * accessors and no checks. The balances stay strings here, unlike DepositMsg, which decodes
 * deposit_balance and private_deposit_balance as Double.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DepositListMsg {

    /**
     * Stored as sent; parse before numeric use and expect null when the key is absent.
     */
    @JSONField(name = "max")
    private String max;
    /**
     * Null when the list key is missing, while an empty JSON array gives an empty list.
     */
    @JSONField(name = "list")
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries exist without an enclosing DepositListMsg; every field is a String.
     */
    public static class ListBean {

        @JSONField(name = "id")
        private String id;
        @JSONField(name = "ord_num")
        private String ordNum;
        /**
         * uid and actId are read from the keys uid and act_id and kept as strings.
         */
        @JSONField(name = "uid")
        private String uid;
        @JSONField(name = "act_id")
        private String actId;
        /**
         * much and the two balance fields are strings; parse them before arithmetic, guarding
         * against null and non-numeric text.
         */
        @JSONField(name = "much")
        private String much;
        @JSONField(name = "balance_type")
        private String balanceType;
        @JSONField(name = "deposit_balance")
        private String depositBalance;
        @JSONField(name = "private_deposit_balance")
        private String privateDepositBalance;
        @JSONField(name = "act_type")
        private String actType;
        /**
         * aos, otherKey and mark are stored as raw strings and never interpreted here.
         */
        @JSONField(name = "aos")
        private String aos;
        @JSONField(name = "other_key")
        private String otherKey;
        @JSONField(name = "mark")
        private String mark;
        /**
         * time is text, so sorting by it compares characters, not instants.
         */
        @JSONField(name = "time")
        private String time;

        /**
         * The private balance accessors come before the rest, but binding follows names, not
         * order.
         */
        public String getPrivateDepositBalance() {
            return privateDepositBalance;
        }

        public void setPrivateDepositBalance(String privateDepositBalance) {
            this.privateDepositBalance = privateDepositBalance;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public String getDepositBalance() {
            return depositBalance;
        }

        public void setDepositBalance(String depositBalance) {
            this.depositBalance = depositBalance;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getAos() {
            return aos;
        }

        public void setAos(String aos) {
            this.aos = aos;
        }

        public String getOtherKey() {
            return otherKey;
        }

        public void setOtherKey(String otherKey) {
            this.otherKey = otherKey;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

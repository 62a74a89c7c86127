/*
 * Holds a page of account records: a max value and a list of entries. Each entry is a flat row of
 * strings with an order number, a time, user and actor ids, several balance fields, type fields
 * and a note. Both the outer object and each entry are filled only through setters and do no
 * checks or conversion.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class RecordMsg {

    /**
     * max is text. Any numeric use needs parsing, with null and non-numeric text handled.
     */
    private String max;
    /**
     * The list is null until set, not empty, so loops over getList must check for null first. The
     * setter keeps the given list itself, without copying it.
     */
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
     * A static nested class, so entries can be created without a RecordMsg instance. All fifteen
     * fields are Strings and read null when unset.
     */
    public static class ListBean {

        private String id;
        private String ord_num;
        private String time;
        private String uid;
        private String ra_actor_id;
        private String ra_actor_type;
        private String much;
        private String balance_type;
        /**
         * The balance fields hold their values as text, so arithmetic needs parsing. For example,
         * new BigDecimal("12.50") keeps both decimals exactly, while null or empty text throws.
         * cargo_balance2 and cargo_balance are separate fields, and no relation between them is
         * enforced here.
         */
        private String cargo_balance2;
        private String cargo_balance;
        private String payee_balance;
        /**
         * aos and act_type, like balance_type and ra_actor_type, are free text with no allowed set
         * enforced. Code that branches on them must cover null and unknown values.
         */
        private String aos;
        private String act_type;
        private String other_key1;
        private String mark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRa_actor_id() {
            return ra_actor_id;
        }

        public void setRa_actor_id(String ra_actor_id) {
            this.ra_actor_id = ra_actor_id;
        }

        public String getRa_actor_type() {
            return ra_actor_type;
        }

        public void setRa_actor_type(String ra_actor_type) {
            this.ra_actor_type = ra_actor_type;
        }

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getBalance_type() {
            return balance_type;
        }

        public void setBalance_type(String balance_type) {
            this.balance_type = balance_type;
        }

        public String getCargo_balance2() {
            return cargo_balance2;
        }

        public void setCargo_balance2(String cargo_balance2) {
            this.cargo_balance2 = cargo_balance2;
        }

        public String getCargo_balance() {
            return cargo_balance;
        }

        public void setCargo_balance(String cargo_balance) {
            this.cargo_balance = cargo_balance;
        }

        public String getPayee_balance() {
            return payee_balance;
        }

        public void setPayee_balance(String payee_balance) {
            this.payee_balance = payee_balance;
        }

        public String getAos() {
            return aos;
        }

        public void setAos(String aos) {
            this.aos = aos;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getOther_key1() {
            return other_key1;
        }

        public void setOther_key1(String other_key1) {
            this.other_key1 = other_key1;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}

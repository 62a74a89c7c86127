/*
 * Holds a response whose payload is a single MsgBean record rather than a list, next to the int
 * code and error text that BaseMsg code can read and set. Every record field is a string, and
 * every accessor only reads or overwrites one field, so values such as much and balance are
 * neither checked nor converted here.
 */
package cn.cyromex.basic.json;

public class FundFlowDetailMsg implements BaseMsg {

    private int code;
    /**
     * Null until setMsg runs, and because it holds one record, there is no list to iterate or
     * check for emptiness.
     */
    private MsgBean msg;
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public static class MsgBean {

        private String time;
        private String act_type;
        /**
         * much and balance are text, and nothing here makes them numeric or consistent with each
         * other, so callers must parse them; for example, new BigDecimal("abc") throws
         * NumberFormatException.
         */
        private String much;
        private String balance;
        private String state;
        private String aos;
        private String id;
        private String mark;
        private String pay_type;
        /**
         * ord_num and pay_ord_num are two independent strings, and setting one leaves the other
         * unchanged.
         */
        private String ord_num;
        private String pay_ord_num;

        public String getTime() {
            return time;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getMuch() {
            return much;
        }

        public String getBalance() {
            return balance;
        }

        public String getState() {
            return state;
        }

        public String getAos() {
            return aos;
        }

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public String getPay_ord_num() {
            return pay_ord_num;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setAos(String aos) {
            this.aos = aos;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public void setPay_ord_num(String pay_ord_num) {
            this.pay_ord_num = pay_ord_num;
        }
    }
}

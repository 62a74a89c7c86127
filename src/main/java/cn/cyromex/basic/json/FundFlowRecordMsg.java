/*
 * Holds one reply: code and error_info for BaseMsg, with msg wrapping a list of ListBean rows.
 * Every row field is a String, and this class neither parses nor checks them.
 */
package cn.cyromex.basic.json;

/**
 * The balance's income and expense records.
 */
public class FundFlowRecordMsg implements BaseMsg {
    private int code;
    private String error_info;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        private java.util.List<ListBean> list;

        /**
         * Returns the stored list itself and null until setList runs, so callers test for null
         * before iterating.
         */
        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            /**
             * ord_num is a String here, as it is in DriverInfoMsg.MsgBean, so the two can be
             * compared with equals.
             */
            private String ord_num;
            /**
             * time is kept as text; ordering rows by it compares strings, not instants.
             */
            private String time;
            private String pay_type;
            /**
             * aos and much are Strings with no format enforced here; arithmetic or comparison on
             * them needs a parse first, such as Double.parseDouble, which throws
             * NumberFormatException on non-numeric text.
             */
            private String aos;
            private String much;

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

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getAos() {
                return aos;
            }

            public void setAos(String aos) {
                this.aos = aos;
            }

            public String getMuch() {
                return much;
            }

            public void setMuch(String much) {
                this.much = much;
            }
        }
    }
}

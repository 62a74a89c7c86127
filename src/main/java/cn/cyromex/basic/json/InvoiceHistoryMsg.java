/*
 * Holds the invoice history reply: code and error_info for BaseMsg, with msg wrapping a list of
 * ListBean rows whose fields are all Strings.
 */
package cn.cyromex.basic.json;

/**
 * The invoices applied for.
 */
public class InvoiceHistoryMsg implements BaseMsg {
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
         * Returns the stored list, not a copy, and gives null until setList runs.
         */
        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean has no equals or hashCode, so rows stay distinct objects even when every field
         * matches.
         */
        public static class ListBean {
            private String id;
            /**
             * money is text; totalling rows means parsing each value, and a blank or non-numeric
             * value makes Double.parseDouble throw.
             */
            private String money;
            private String time;
            /**
             * state and support are Strings, so compare them with equals rather than ==; no set of
             * allowed values is declared here.
             */
            private String state;
            private String support;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSupport() {
                return support;
            }

            public void setSupport(String support) {
                this.support = support;
            }
        }
    }
}

/*
 * Holds the reply of NetCreator.orderConfirm, which is sent with the order's oid. Fastjson fills
 * it, and the callback sees it only when code is 0.
 */
package cn.cyromex.basic.json;

/**
 * The receipt confirmation: pay_state 0 when the freight is paid.
 */
public class OrderConfirmMsg implements BaseMsg {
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
        /**
         * An absent pay_state also reads as 0, because 0 is the default of a Java int.
         */
        private int pay_state;

        public int getPay_state() {
            return pay_state;
        }

        public void setPay_state(int pay_state) {
            this.pay_state = pay_state;
        }
    }
}

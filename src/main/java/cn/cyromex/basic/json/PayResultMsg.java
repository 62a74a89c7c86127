/*
 * Holds the reply of NetCreator.WalletInput for either payment channel, with one field per
 * channel. Fastjson fills whichever keys the reply carries and leaves the others null.
 */
package cn.cyromex.basic.json;

/**
 * A recharge order: the payment parameters of the chosen channel.
 */
public class PayResultMsg implements BaseMsg {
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
         * Typed Object, so a JSON object arrives as a fastjson JSONObject and a string as a
         * String. Check the type before reading it.
         */
        private Object wx_pay_para;
        private String ali_pay_para;

        public Object getWx_pay_para() {
            return wx_pay_para;
        }

        public void setWx_pay_para(Object wx_pay_para) {
            this.wx_pay_para = wx_pay_para;
        }

        public String getAli_pay_para() {
            return ali_pay_para;
        }

        public void setAli_pay_para(String ali_pay_para) {
            this.ali_pay_para = ali_pay_para;
        }
    }
}

/*
 * Holds one driver-profile reply: code and error_info satisfy BaseMsg, and msg carries the details
 * in the nested MsgBean. Every member is a plain field with a getter and a setter, and no logic
 * runs on get or set.
 */
package cn.cyromex.basic.json;

/**
 * A driver's profile and rating (rated as a shipper is: OwnerInfoMsg's EvaluateInfoBean).
 */
public class DriverInfoMsg implements BaseMsg {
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

    /**
     * Returns the stored MsgBean itself, which stays null until setMsg is called; check that code
     * is 0 before reading it, since only that value marks success.
     */
    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        private String name;
        private String reg_time;
        private String headimg;
        private String tel;
        /**
         * company_name and company_addr are Object rather than String, so a caller gets no
         * declared type and must test or convert the value before showing it as text.
         */
        private Object company_name;
        private Object company_addr;
        private String ord_num;
        /**
         * Typed as OwnerInfoMsg's nested bean, so any change to that class changes this field's
         * shape as well.
         */
        private OwnerInfoMsg.MsgBean.EvaluateInfoBean evaluate_info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public Object getCompany_name() {
            return company_name;
        }

        public void setCompany_name(Object company_name) {
            this.company_name = company_name;
        }

        public Object getCompany_addr() {
            return company_addr;
        }

        public void setCompany_addr(Object company_addr) {
            this.company_addr = company_addr;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public OwnerInfoMsg.MsgBean.EvaluateInfoBean getEvaluate_info() {
            return evaluate_info;
        }

        public void setEvaluate_info(OwnerInfoMsg.MsgBean.EvaluateInfoBean evaluate_info) {
            this.evaluate_info = evaluate_info;
        }
    }
}

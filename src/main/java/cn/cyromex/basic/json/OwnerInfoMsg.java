/*
 * Holds the reply of NetCreator.getOwnerInfo, which asks for one shipper by shipper_id. Fastjson
 * fills msg with the profile fields and nests the rating under evaluate_info, whose three grades
 * are ints and whose strs list holds str/num pairs. The callback receives the object only when
 * code is 0. A failed lookup passes only error_info to the error path, so code reading msg runs
 * only on success.
 */
package cn.cyromex.basic.json;

/**
 * A shipper's profile and rating.
 */
public class OwnerInfoMsg implements BaseMsg {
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
        private String name;
        /**
         * Kept as whatever text the server sends. Nothing here parses it into a date, so
         * formatting is left to the caller.
         */
        private String reg_time;
        private String headimg;
        private String tel;
        /**
         * Typed Object, so fastjson accepts any JSON value here: a string stays a String, an
         * object becomes a JSONObject and null stays null. Callers must check the runtime type
         * before casting, and the same holds for company_addr below.
         */
        private Object company_name;
        private Object company_addr;
        /**
         * Text, not a number, so parse it before counting with it.
         */
        private String added_ord_num;
        private EvaluateInfoBean evaluate_info;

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

        public String getAdded_ord_num() {
            return added_ord_num;
        }

        public void setAdded_ord_num(String added_ord_num) {
            this.added_ord_num = added_ord_num;
        }

        public EvaluateInfoBean getEvaluate_info() {
            return evaluate_info;
        }

        public void setEvaluate_info(EvaluateInfoBean evaluate_info) {
            this.evaluate_info = evaluate_info;
        }

        /**
         * Null when the reply lacks evaluate_info, so reading a grade must first check this
         * object. Each grade falls back to 0 when its key is missing.
         */
        public static class EvaluateInfoBean {
            private int grade1;
            private int grade2;
            private int grade3;
            private java.util.List<StrsBean> strs;

            public int getGrade1() {
                return grade1;
            }

            public void setGrade1(int grade1) {
                this.grade1 = grade1;
            }

            public int getGrade2() {
                return grade2;
            }

            public void setGrade2(int grade2) {
                this.grade2 = grade2;
            }

            public int getGrade3() {
                return grade3;
            }

            public void setGrade3(int grade3) {
                this.grade3 = grade3;
            }

            public java.util.List<StrsBean> getStrs() {
                return strs;
            }

            public void setStrs(java.util.List<StrsBean> strs) {
                this.strs = strs;
            }

            /**
             * Both str and num are Strings as sent, so num must be parsed before it can be summed
             * or sorted numerically.
             */
            public static class StrsBean {
                private String str;
                private String num;

                public String getStr() {
                    return str;
                }

                public void setStr(String str) {
                    this.str = str;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }
}

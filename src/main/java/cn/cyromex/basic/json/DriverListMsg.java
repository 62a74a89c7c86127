/*
 * Holds a carrier's driver list reply: BaseMsg's code and error_info, with msg wrapping a list of
 * entries that keep id, name and tel as strings.
 */
package cn.cyromex.basic.json;

/**
 * The drivers of a carrier.
 */
public class DriverListMsg implements BaseMsg {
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
         * Returns the stored list itself, not a copy, so edits made through it change this
         * message; the list is null until setList runs.
         */
        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean does not override equals or hashCode, so two entries with the same id still
         * compare unequal; match drivers by getId().
         */
        public static class ListBean {
            private String id;
            private String name;
            private String tel;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}

/*
 * Holds a response whose payload is a plain list of MsgBean entries, each an id, a str text and an
 * is_show value stored as strings, next to the int code and error text that BaseMsg code can read
 * and set.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class CommentContentMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * Unlike the other messages here, msg is the list itself with no wrapper object, and it stays
     * null until setMsg runs.
     */
    private List<MsgBean> msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String id;
        private String str;
        private String is_show;

        public String getId() {
            return id;
        }

        public String getStr() {
            return str;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }
    }
}

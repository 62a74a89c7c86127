/*
 * Carries a reply's code and error_info for BaseMsg checks; msg is typed Object, so no payload
 * structure is declared, and readers must cast it or ignore it.
 */
package cn.cyromex.basic.json;

/**
 * A reply whose msg the caller does not read.
 */
public class BasicMsg implements BaseMsg {
    private int code;
    private String error_info;
    private Object msg;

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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}

package cn.cyromex.owner.json;

/**
 * The reply envelope {code, msg, error_info}; callers read code and msg (Api reads error_info itself
 * from a JSONObject). T is the payload under "msg"; fastjson fills it
 * through a TypeReference, so the class keeps a public no-arg constructor and bean accessors.
 */
public class BasicMsg<T> {

    private int code;
    private T msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }
}

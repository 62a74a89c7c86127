package cn.cyromex.basic.json;

/** Every reply: code 0 on success, else error_info. */
public interface BaseMsg {
    int getCode();

    void setCode(int code);

    String getError_info();

    void setError_info(String error_info);
}

/*
 * Holds a token string and a key string read from a server reply, with plain accessors and no
 * checks.
 */
package cn.cyromex.owner.json;

public class QiNiuTokenMsg {

    private String token;
    private String key;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

/*
 * Holds an account entry as a type string plus an Info object carrying the account, name and
 * nickname, each with a plain getter and setter.
 */
package cn.cyromex.owner.json;

public class AccountType {

    private String type;
    /**
     * This is null until setInfo is called, so callers of getInfo must handle null.
     */
    private Info info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * A static nested class, so it can be created without an AccountType instance.
     */
    public static class Info {

        private String account;
        private String name;
        private String nickname;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}

/*
 * Holds a list of entries, each a money, a state and a time, all text with no parsing or checks.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class InvoiceHistoryMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * money kept as text keeps the digits as sent: "8.00" survives here, while a double would
         * print it as 8.0.
         */
        private String money;
        private String state;
        private String time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

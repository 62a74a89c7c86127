/*
 * Holds a list of entries, each a creat_time, a much amount and a state, all kept as text.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class DepositHistoryMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String creat_time;
        /**
         * much is text, so a running total over the list must parse each entry: "20" + "30"
         * concatenate to "2030", but parsed they add to 50.
         */
        private String much;
        private String state;

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}

/*
 * Holds a list of entries, each with act_desc, act_type and time, all text. The list keeps the
 * order the data arrives in; nothing here sorts by time.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class LogisticsMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String act_desc;
        /**
         * act_type is a text code, and no set of allowed values is checked here.
         */
        private String act_type;
        private String time;

        public String getAct_desc() {
            return act_desc;
        }

        public void setAct_desc(String act_desc) {
            this.act_desc = act_desc;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

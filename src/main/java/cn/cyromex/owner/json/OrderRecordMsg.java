/*
 * Holds a list of entries, each pairing an act_explain string with a time string, both read and
 * written through plain getters and setters.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class OrderRecordMsg {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, which is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String act_explain;
        private String time;

        public String getAct_explain() {
            return act_explain;
        }

        public void setAct_explain(String act_explain) {
            this.act_explain = act_explain;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

/*
 * Holds a list of entries with id, ms and name, all strings; the list stays null until it is set.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class CapacityPoolMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static so a mapper can create it without an enclosing CapacityPoolMsg; an inner
     * class would need one.
     */
    public static class ListBean {

        private String id;
        /**
         * ms is text as received; nothing here parses or checks it.
         */
        private String ms;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMs() {
            return ms;
        }

        public void setMs(String ms) {
            this.ms = ms;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

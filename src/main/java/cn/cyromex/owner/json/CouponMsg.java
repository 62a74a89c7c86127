/*
 * Holds a list of entries, each with six text properties: two times, an explanation, a value, an
 * id and a name.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class CouponMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The key keeps the spelling creat_time, so the accessor pair must keep it too for binding
         * to work.
         */
        private String creat_time;
        /**
         * end_time is unparsed text; any expiry check needs the caller to parse it in whatever
         * format the data uses.
         */
        private String end_time;
        private String explain;
        /**
         * fact_value is text. A caller subtracting it from a total, for example 100 minus "5"
         * giving 95, must parse it first and handle null.
         */
        private String fact_value;
        private String id;
        private String name;

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getFact_value() {
            return fact_value;
        }

        public void setFact_value(String fact_value) {
            this.fact_value = fact_value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

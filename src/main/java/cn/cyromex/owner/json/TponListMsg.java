/*
 * Plain mutable holder for a list response: a top-level max string plus a list of ListBean
 * entries, each with address, identifier and time strings and its own list of LinkManListBean
 * entries. Data moves only through the getters and setters. Nothing here validates, converts or
 * links values, and every field, including both lists, stays null until its setter is called.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class TponListMsg {

    /**
     * Kept as a String rather than a number, so any numeric use of max means parsing it at the
     * caller; nothing here ties it to the size of list.
     */
    private String max;

    /**
     * Not initialised, so getList returns null rather than an empty list until setList runs; code
     * that iterates it must check for null first.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Hands back the stored reference itself, so changes made through the returned list are seen
     * by this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list show up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of list. Every value is text, and with no annotations the snake_case field and
     * accessor names are the only names a mapper can go by, so renaming one changes the key it
     * matches.
     */
    public static class ListBean {

        private String addr_city_name;
        private String addr_county_name;
        private String addr_info;
        /**
         * addr_lat and addr_lng are Strings, so conversion to numbers, range checks and handling
         * of empty or null text fall to whoever reads them.
         */
        private String addr_lat;
        private String addr_lng;
        private String addr_prov_name;
        private String company_num;
        private String id;
        private String time;
        private String tpon_name;
        private String tpon_num;
        private String user_num;
        /**
         * Nested entries for this ListBean; null until setLink_man_list runs, and getLink_man_list
         * returns that same reference.
         */
        private List<LinkManListBean> link_man_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTpon_num() {
            return tpon_num;
        }

        public void setTpon_num(String tpon_num) {
            this.tpon_num = tpon_num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCompany_num() {
            return company_num;
        }

        public void setCompany_num(String company_num) {
            this.company_num = company_num;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getTpon_name() {
            return tpon_name;
        }

        public void setTpon_name(String tpon_name) {
            this.tpon_name = tpon_name;
        }

        public String getAddr_prov_name() {
            return addr_prov_name;
        }

        public void setAddr_prov_name(String addr_prov_name) {
            this.addr_prov_name = addr_prov_name;
        }

        public String getAddr_city_name() {
            return addr_city_name;
        }

        public void setAddr_city_name(String addr_city_name) {
            this.addr_city_name = addr_city_name;
        }

        public String getAddr_county_name() {
            return addr_county_name;
        }

        public void setAddr_county_name(String addr_county_name) {
            this.addr_county_name = addr_county_name;
        }

        public String getAddr_info() {
            return addr_info;
        }

        public void setAddr_info(String addr_info) {
            this.addr_info = addr_info;
        }

        public String getAddr_lat() {
            return addr_lat;
        }

        public void setAddr_lat(String addr_lat) {
            this.addr_lat = addr_lat;
        }

        public String getAddr_lng() {
            return addr_lng;
        }

        public void setAddr_lng(String addr_lng) {
            this.addr_lng = addr_lng;
        }

        public List<LinkManListBean> getLink_man_list() {
            return link_man_list;
        }

        public void setLink_man_list(List<LinkManListBean> link_man_list) {
            this.link_man_list = link_man_list;
        }

        /**
         * Entry of link_man_list. It has its own company_num, tpon_num, user_num, time and id
         * fields, named like those of the enclosing ListBean, but nothing here keeps the two in
         * step or points back to the parent.
         */
        public static class LinkManListBean {

            private String company_num;
            private String id;
            private String link_man_name;
            /**
             * Stored as free text with no format or length check.
             */
            private String link_man_tel;
            private String time;
            private String tpon_num;
            private String user_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTpon_num() {
                return tpon_num;
            }

            public void setTpon_num(String tpon_num) {
                this.tpon_num = tpon_num;
            }

            public String getCompany_num() {
                return company_num;
            }

            public void setCompany_num(String company_num) {
                this.company_num = company_num;
            }

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public String getLink_man_name() {
                return link_man_name;
            }

            public void setLink_man_name(String link_man_name) {
                this.link_man_name = link_man_name;
            }

            public String getLink_man_tel() {
                return link_man_tel;
            }

            public void setLink_man_tel(String link_man_tel) {
                this.link_man_tel = link_man_tel;
            }
        }
    }
}

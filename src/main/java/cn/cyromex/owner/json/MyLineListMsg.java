/*
 * Holds one page-shaped result of line listings as plain mutable data: an outer object carries a
 * max value and a list of ListBean entries. Each ListBean holds one listing's text fields plus two
 * nested lists, start_tpons of StartTponsBean and arrived_tpons of ArrivedTponsBean. Data only
 * enters through setters and leaves through getters; no method parses, validates, copies or
 * derives anything, and no call order is needed. The two nested types have the same field names,
 * but ArrivedTponsBean types company_name as Object where StartTponsBean uses String.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * No constructor is declared, so a new instance starts with max and list both null.
 */
public class MyLineListMsg {
    /**
     * Plain text with no link to list; nothing here compares it with the list size or parses it.
     */
    private String max;
    /**
     * Can be null or empty; a for-each over null throws NullPointerException, so loops need a null
     * check first.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference without copying; null is accepted and clears the list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One listing with scalar text fields and two nested lists; either list can be null, empty or
     * filled independently of the other.
     */
    public static class ListBean {
        private String id;
        /**
         * time, start_hour, arrived_hour and refresh_time are unparsed text; sorting by them needs
         * parsing first, because string order is not numeric order, e.g. "9" sorts after "10".
         */
        private String time;
        private String start_hour;
        private String arrived_hour;
        private String state;
        private String refresh_time;
        /**
         * Held as a String, so a change means parse, adjust and convert back, e.g. "41" becomes
         * 41, then 42, then "42".
         */
        private String browsed_num;
        private String user_num;
        private String company_num;
        private String sl_num;
        private String is_return;
        /**
         * start_prov_name, start_city_name and start_county_name are three separate strings; none
         * is combined here, and any of them can be null independently.
         */
        private String start_prov_name;
        private String start_city_name;
        private String start_county_name;
        private String arrived_prov_name;
        private String arrived_city_name;
        private String arrived_county_name;
        /**
         * A single String rather than a list; this class imposes no separator, so any splitting is
         * left to the caller.
         */
        private String transfer_cities;
        /**
         * Both prices stay as text; Double.parseDouble("120.50") prints back as 120.5, while new
         * BigDecimal("120.50") keeps the trailing zero.
         */
        private String price_of_ton;
        private String price_of_cube;
        /**
         * mark_strs and mark are unrelated as far as this code goes; setting one leaves the other
         * untouched.
         */
        private String mark_strs;
        private String mark;
        private String tel;
        private String name;
        /**
         * A flag held as text, so null, empty and any other value are all possible and must be
         * handled by the reader.
         */
        private String is_real;
        private String headimg;
        private String check_state;
        private String company_name;
        private String door_header_img;
        /**
         * Null and empty are distinct states here; code that counts start entries must check for
         * null before calling size().
         */
        private List<StartTponsBean> start_tpons;
        /**
         * Holds ArrivedTponsBean entries, a different class from the start entries despite
         * matching fields, so a helper typed for one list cannot take the other without
         * conversion.
         */
        private List<ArrivedTponsBean> arrived_tpons;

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

        public String getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(String start_hour) {
            this.start_hour = start_hour;
        }

        public String getArrived_hour() {
            return arrived_hour;
        }

        public void setArrived_hour(String arrived_hour) {
            this.arrived_hour = arrived_hour;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(String refresh_time) {
            this.refresh_time = refresh_time;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getCompany_num() {
            return company_num;
        }

        public void setCompany_num(String company_num) {
            this.company_num = company_num;
        }

        public String getSl_num() {
            return sl_num;
        }

        public void setSl_num(String sl_num) {
            this.sl_num = sl_num;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getStart_prov_name() {
            return start_prov_name;
        }

        public void setStart_prov_name(String start_prov_name) {
            this.start_prov_name = start_prov_name;
        }

        public String getStart_city_name() {
            return start_city_name;
        }

        public void setStart_city_name(String start_city_name) {
            this.start_city_name = start_city_name;
        }

        public String getStart_county_name() {
            return start_county_name;
        }

        public void setStart_county_name(String start_county_name) {
            this.start_county_name = start_county_name;
        }

        public String getArrived_prov_name() {
            return arrived_prov_name;
        }

        public void setArrived_prov_name(String arrived_prov_name) {
            this.arrived_prov_name = arrived_prov_name;
        }

        public String getArrived_city_name() {
            return arrived_city_name;
        }

        public void setArrived_city_name(String arrived_city_name) {
            this.arrived_city_name = arrived_city_name;
        }

        public String getArrived_county_name() {
            return arrived_county_name;
        }

        public void setArrived_county_name(String arrived_county_name) {
            this.arrived_county_name = arrived_county_name;
        }

        public String getTransfer_cities() {
            return transfer_cities;
        }

        public void setTransfer_cities(String transfer_cities) {
            this.transfer_cities = transfer_cities;
        }

        public String getPrice_of_ton() {
            return price_of_ton;
        }

        public void setPrice_of_ton(String price_of_ton) {
            this.price_of_ton = price_of_ton;
        }

        public String getPrice_of_cube() {
            return price_of_cube;
        }

        public void setPrice_of_cube(String price_of_cube) {
            this.price_of_cube = price_of_cube;
        }

        public String getMark_strs() {
            return mark_strs;
        }

        public void setMark_strs(String mark_strs) {
            this.mark_strs = mark_strs;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_real() {
            return is_real;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getCheck_state() {
            return check_state;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDoor_header_img() {
            return door_header_img;
        }

        public void setDoor_header_img(String door_header_img) {
            this.door_header_img = door_header_img;
        }

        /**
         * Returns the stored list reference; editing it edits this listing's start entries
         * directly.
         */
        public List<StartTponsBean> getStart_tpons() {
            return start_tpons;
        }

        /**
         * Stores the reference without copying, so the caller and this object then share one list.
         */
        public void setStart_tpons(List<StartTponsBean> start_tpons) {
            this.start_tpons = start_tpons;
        }

        public List<ArrivedTponsBean> getArrived_tpons() {
            return arrived_tpons;
        }

        /**
         * Same sharing rule as start_tpons: the given list is kept as is, and null clears it.
         */
        public void setArrived_tpons(List<ArrivedTponsBean> arrived_tpons) {
            this.arrived_tpons = arrived_tpons;
        }

        /**
         * One start entry of address, coordinate and contact text; every field is independent and
         * nothing is computed from the others.
         */
        public static class StartTponsBean {
            private String id;
            private String tpon_num;
            private String time;
            private String company_num;
            private String user_num;
            private String tpon_name;
            private String addr_prov_name;
            private String addr_city_name;
            private String addr_county_name;
            private String addr_info;
            /**
             * addr_lat and addr_lng are separate strings; a usable point needs both non-null and
             * parsed, e.g. Double.parseDouble("39.9") gives 39.9.
             */
            private String addr_lat;
            private String addr_lng;
            private String tel;
            private String name;
            /**
             * Typed String here, unlike the matching field in ArrivedTponsBean, so it can be read
             * without a cast.
             */
            private String company_name;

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

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }
        }

        /**
         * Mirrors StartTponsBean field for field, yet the two classes share no supertype, so
         * common handling code has to be written for each or copy values across.
         */
        public static class ArrivedTponsBean {
            private String id;
            private String tpon_num;
            private String time;
            private String company_num;
            private String user_num;
            private String tpon_name;
            private String addr_prov_name;
            private String addr_city_name;
            private String addr_county_name;
            private String addr_info;
            private String addr_lat;
            private String addr_lng;
            private String tel;
            private String name;
            /**
             * Declared as Object, so the stored value comes back untyped; test it with instanceof
             * before casting, since casting a non-String value to String throws
             * ClassCastException.
             */
            private Object company_name;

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

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored Object unchanged; printing it calls that object's own toString,
             * which differs from plain text when the value is not a String.
             */
            public Object getCompany_name() {
                return company_name;
            }

            /**
             * Accepts any object, including null, with no type check.
             */
            public void setCompany_name(Object company_name) {
                this.company_name = company_name;
            }
        }
    }
}

/*
 * Holds a max value and a list of ListBean entries. Each entry carries one set of case_ location
 * and contact fields, cargo and rental details, freight, publish and anonymity flags, and its own
 * aim_list of AimListBean entries with aim_ location and contact fields. The outer object owns the
 * list and each entry owns its aim_list; no class reads another's fields. All values are Strings
 * or lists held and returned as given, with no validation.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so max and list are null until their setters
 * run.
 */
public class UsuallyDeliveryMsg {


    /**
     * Kept as text and never checked against the list: a max of "20" with a list of 3 entries, or
     * a list longer than max, is stored as is.
     */
    private String max;
    /**
     * Stays null until setList is called, so callers must null-check before iterating or calling
     * size().
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list rather than copying it, so later changes the caller makes to that
     * list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so entries can be built on their own and then put into the outer list.
     */
    public static class ListBean {

        private String id;
        private String time;
        private String shipper_id;
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_info;
        /**
         * Coordinates are Strings; Double.parseDouble throws NumberFormatException for "" or
         * non-numeric text and NullPointerException for null, so parse them defensively.
         */
        private String case_lat;
        private String case_lng;
        private String case_link_man;
        private String case_link_tel;
        /**
         * Cargo and rental fields carry no unit or allowed set of values in code; each holds
         * whatever text its setter received.
         */
        private String cargo_type;
        private String cargo_info;
        private String cargo_weight;
        private String cargo_volume;
        private String load_mode;
        private String rental_mode;
        private String rental_truck_size;
        private String rental_truck_type;
        /**
         * Freight is text like the balances elsewhere; parse it before any arithmetic, e.g. "350"
         * to 350.
         */
        private String freight;
        /**
         * These three flags are Strings with no fixed set of values enforced, so compare them with
         * equals against whatever values the caller expects.
         */
        private String is_publish_tel;
        private String is_publish_wx;
        private String is_anonymous;
        private String mark;
        /**
         * May be null or empty; when set, entries keep the order of the list passed to
         * setAim_list.
         */
        private List<AimListBean> aim_list;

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

        public String getShipper_id() {
            return shipper_id;
        }

        public void setShipper_id(String shipper_id) {
            this.shipper_id = shipper_id;
        }

        public String getCase_prov_name() {
            return case_prov_name;
        }

        public void setCase_prov_name(String case_prov_name) {
            this.case_prov_name = case_prov_name;
        }

        public String getCase_city_name() {
            return case_city_name;
        }

        public void setCase_city_name(String case_city_name) {
            this.case_city_name = case_city_name;
        }

        public String getCase_county_name() {
            return case_county_name;
        }

        public void setCase_county_name(String case_county_name) {
            this.case_county_name = case_county_name;
        }

        public String getCase_info() {
            return case_info;
        }

        public void setCase_info(String case_info) {
            this.case_info = case_info;
        }

        public String getCase_lat() {
            return case_lat;
        }

        public void setCase_lat(String case_lat) {
            this.case_lat = case_lat;
        }

        public String getCase_lng() {
            return case_lng;
        }

        public void setCase_lng(String case_lng) {
            this.case_lng = case_lng;
        }

        public String getCase_link_man() {
            return case_link_man;
        }

        public void setCase_link_man(String case_link_man) {
            this.case_link_man = case_link_man;
        }

        public String getCase_link_tel() {
            return case_link_tel;
        }

        public void setCase_link_tel(String case_link_tel) {
            this.case_link_tel = case_link_tel;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public String getCargo_info() {
            return cargo_info;
        }

        public void setCargo_info(String cargo_info) {
            this.cargo_info = cargo_info;
        }

        public String getCargo_weight() {
            return cargo_weight;
        }

        public void setCargo_weight(String cargo_weight) {
            this.cargo_weight = cargo_weight;
        }

        public String getCargo_volume() {
            return cargo_volume;
        }

        public void setCargo_volume(String cargo_volume) {
            this.cargo_volume = cargo_volume;
        }

        public String getLoad_mode() {
            return load_mode;
        }

        public void setLoad_mode(String load_mode) {
            this.load_mode = load_mode;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
        }

        public String getRental_truck_size() {
            return rental_truck_size;
        }

        public void setRental_truck_size(String rental_truck_size) {
            this.rental_truck_size = rental_truck_size;
        }

        public String getRental_truck_type() {
            return rental_truck_type;
        }

        public void setRental_truck_type(String rental_truck_type) {
            this.rental_truck_type = rental_truck_type;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getIs_publish_tel() {
            return is_publish_tel;
        }

        public void setIs_publish_tel(String is_publish_tel) {
            this.is_publish_tel = is_publish_tel;
        }

        public String getIs_publish_wx() {
            return is_publish_wx;
        }

        public void setIs_publish_wx(String is_publish_wx) {
            this.is_publish_wx = is_publish_wx;
        }

        public String getIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(String is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        /**
         * Returns the stored list reference, so edits through it change this entry's aim_list.
         */
        public List<AimListBean> getAim_list() {
            return aim_list;
        }

        /**
         * Stores the given list without copying it; passing null clears it.
         */
        public void setAim_list(List<AimListBean> aim_list) {
            this.aim_list = aim_list;
        }

        /**
         * Static nested type holding one aim_ location with its contact details; it has no link
         * back to the ListBean that contains it.
         */
        public static class AimListBean {

            private String id;
            /**
             * ord_num is text, and the list is never sorted by it; if callers sort by it as a
             * String, "10" comes before "9".
             */
            private String ord_num;
            private String aim_prov_name;
            private String aim_city_name;
            private String aim_county_name;
            private String aim_info;
            /**
             * Same String form as the case_ coordinates, with the same parsing failures on "" or
             * null.
             */
            private String aim_lat;
            private String aim_lng;
            private String aim_link_man;
            private String aim_link_tel;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrd_num() {
                return ord_num;
            }

            public void setOrd_num(String ord_num) {
                this.ord_num = ord_num;
            }

            public String getAim_prov_name() {
                return aim_prov_name;
            }

            public void setAim_prov_name(String aim_prov_name) {
                this.aim_prov_name = aim_prov_name;
            }

            public String getAim_city_name() {
                return aim_city_name;
            }

            public void setAim_city_name(String aim_city_name) {
                this.aim_city_name = aim_city_name;
            }

            public String getAim_county_name() {
                return aim_county_name;
            }

            public void setAim_county_name(String aim_county_name) {
                this.aim_county_name = aim_county_name;
            }

            public String getAim_info() {
                return aim_info;
            }

            public void setAim_info(String aim_info) {
                this.aim_info = aim_info;
            }

            public String getAim_lat() {
                return aim_lat;
            }

            public void setAim_lat(String aim_lat) {
                this.aim_lat = aim_lat;
            }

            public String getAim_lng() {
                return aim_lng;
            }

            public void setAim_lng(String aim_lng) {
                this.aim_lng = aim_lng;
            }

            public String getAim_link_man() {
                return aim_link_man;
            }

            public void setAim_link_man(String aim_link_man) {
                this.aim_link_man = aim_link_man;
            }

            public String getAim_link_tel() {
                return aim_link_tel;
            }

            public void setAim_link_tel(String aim_link_tel) {
                this.aim_link_tel = aim_link_tel;
            }
        }
    }
}

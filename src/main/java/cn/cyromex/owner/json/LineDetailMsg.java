/*
 * Holds one detail record as flat mutable data: 39 String properties grouped by the name prefixes
 * start_, arrived_ and carrier_ plus a few shared ones, and two lists of TponLinkManBean rows, one
 * for the start side and one for the arrived side. Every accessor only stores or returns a field,
 * so all values start null and nothing is parsed, validated or derived. Numbers such as distance,
 * price_of_ton and the coordinates stay text until a caller converts them. Both nested types are
 * static, so they can be built without an outer instance.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so instances start empty and are filled by
 * setters.
 */
public class LineDetailMsg {

    private String id;
    /**
     * time and refresh_time are separate strings; no order or format between them is enforced.
     */
    private String time;
    private String state;
    private String refresh_time;
    /**
     * user_num and company_num also appear on each TponLinkManBean; this class never cross-checks
     * them, so an outer record and its rows may hold different values.
     */
    private String user_num;
    private String company_num;
    /**
     * Kept as a String, not a boolean, so no true/false reading is applied here; a caller must
     * compare the text itself, and it is null if never set.
     */
    private String is_return;
    /**
     * The start_ group has eight fields: tpon, tpon_name, prov, city and county names, info, lat
     * and lng; the arrived_ group mirrors it in the same order.
     */
    private String start_tpon;
    private String start_tpon_name;
    private String start_prov_name;
    private String start_city_name;
    private String start_county_name;
    private String start_info;
    /**
     * Coordinates as text: Double.parseDouble("30.5") gives 30.5, while null or an empty string
     * throws, so unset points need a check before any distance math.
     */
    private String start_lat;
    private String start_lng;
    /**
     * arrived_ counterpart of the start_ block, field for field.
     */
    private String arrived_tpon;
    private String arrived_tpon_name;
    private String arrived_prov_name;
    private String arrived_city_name;
    private String arrived_county_name;
    private String arrived_info;
    private String arrived_lat;
    private String arrived_lng;
    /**
     * A single String; nothing here splits it into separate cities.
     */
    private String transfer_cities;
    /**
     * start_hour and arrived_hour are unparsed text, so no ordering or range between them is
     * enforced.
     */
    private String start_hour;
    private String arrived_hour;
    /**
     * distance and the two prices are independent strings; a price_of_ton of "200" and a distance
     * are never combined into a total by this class.
     */
    private String distance;
    private String price_of_ton;
    private String price_of_cube;
    /**
     * mark_strs and mark are two unrelated String fields; setting one leaves the other as it was.
     */
    private String mark_strs;
    private String mark;
    /**
     * The carrier_ group of eight runs down to carrier_door_header_img; carrier_is_real and
     * carrier_check_state are strings too, so any yes/no or status meaning is left to the reader.
     */
    private String carrier_id;
    private String carrier_tel;
    private String carrier_name;
    private String carrier_is_real;
    private String carrier_headimg;
    private String carrier_check_state;
    private String carrier_company_name;
    private String carrier_door_header_img;
    /**
     * Both link-man lists use TponLinkManBean as element type, so one row class serves the start
     * and arrived sides; either list may be null or empty independently of the other.
     */
    private List<TponLinkManBean> start_tpon_link_man;
    private List<TponLinkManBean> arrived_tpon_link_man;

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

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public String getStart_tpon() {
        return start_tpon;
    }

    public void setStart_tpon(String start_tpon) {
        this.start_tpon = start_tpon;
    }

    public String getStart_tpon_name() {
        return start_tpon_name;
    }

    public void setStart_tpon_name(String start_tpon_name) {
        this.start_tpon_name = start_tpon_name;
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

    public String getStart_info() {
        return start_info;
    }

    public void setStart_info(String start_info) {
        this.start_info = start_info;
    }

    public String getStart_lat() {
        return start_lat;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public String getStart_lng() {
        return start_lng;
    }

    public void setStart_lng(String start_lng) {
        this.start_lng = start_lng;
    }

    public String getArrived_tpon() {
        return arrived_tpon;
    }

    public void setArrived_tpon(String arrived_tpon) {
        this.arrived_tpon = arrived_tpon;
    }

    public String getArrived_tpon_name() {
        return arrived_tpon_name;
    }

    public void setArrived_tpon_name(String arrived_tpon_name) {
        this.arrived_tpon_name = arrived_tpon_name;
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

    public String getArrived_info() {
        return arrived_info;
    }

    public void setArrived_info(String arrived_info) {
        this.arrived_info = arrived_info;
    }

    public String getArrived_lat() {
        return arrived_lat;
    }

    public void setArrived_lat(String arrived_lat) {
        this.arrived_lat = arrived_lat;
    }

    public String getArrived_lng() {
        return arrived_lng;
    }

    public void setArrived_lng(String arrived_lng) {
        this.arrived_lng = arrived_lng;
    }

    public String getTransfer_cities() {
        return transfer_cities;
    }

    public void setTransfer_cities(String transfer_cities) {
        this.transfer_cities = transfer_cities;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getCarrier_tel() {
        return carrier_tel;
    }

    public void setCarrier_tel(String carrier_tel) {
        this.carrier_tel = carrier_tel;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getCarrier_is_real() {
        return carrier_is_real;
    }

    public void setCarrier_is_real(String carrier_is_real) {
        this.carrier_is_real = carrier_is_real;
    }

    public String getCarrier_headimg() {
        return carrier_headimg;
    }

    public void setCarrier_headimg(String carrier_headimg) {
        this.carrier_headimg = carrier_headimg;
    }

    public String getCarrier_check_state() {
        return carrier_check_state;
    }

    public void setCarrier_check_state(String carrier_check_state) {
        this.carrier_check_state = carrier_check_state;
    }

    public String getCarrier_company_name() {
        return carrier_company_name;
    }

    public void setCarrier_company_name(String carrier_company_name) {
        this.carrier_company_name = carrier_company_name;
    }

    public String getCarrier_door_header_img() {
        return carrier_door_header_img;
    }

    public void setCarrier_door_header_img(String carrier_door_header_img) {
        this.carrier_door_header_img = carrier_door_header_img;
    }

    /**
     * Returns the live list, so edits through it change this object.
     */
    public List<TponLinkManBean> getStart_tpon_link_man() {
        return start_tpon_link_man;
    }

    /**
     * Stores the given list without copying, so the caller and this object share it.
     */
    public void setStart_tpon_link_man(List<TponLinkManBean> start_tpon_link_man) {
        this.start_tpon_link_man = start_tpon_link_man;
    }

    public List<TponLinkManBean> getArrived_tpon_link_man() {
        return arrived_tpon_link_man;
    }

    public void setArrived_tpon_link_man(List<TponLinkManBean> arrived_tpon_link_man) {
        this.arrived_tpon_link_man = arrived_tpon_link_man;
    }

    /**
     * Static nested row type with seven String fields; being static lets it be created through its
     * no-argument constructor without an enclosing LineDetailMsg.
     */
    public static class TponLinkManBean {

        private String id;
        private String time;
        /**
         * tpon_num lives on the row only; the class does not check it against the outer start_tpon
         * or arrived_tpon.
         */
        private String tpon_num;
        private String company_num;
        private String user_num;
        private String link_man_name;
        private String link_man_tel;

        /**
         * Accessors in both row types only read or write their own field, storing null or empty
         * strings exactly as given.
         */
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

    /**
     * Declares the same seven String properties as TponLinkManBean but is a distinct type, so
     * instances of one cannot stand in for the other and a field edit in one class leaves the
     * other unchanged.
     */
    public static class ArrivedTponLinkManBean {

        private String id;
        private String time;
        private String tpon_num;
        private String company_num;
        private String user_num;
        private String link_man_name;
        private String link_man_tel;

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

        /**
         * Last setter; like every other here it keeps the String reference passed in unchanged.
         */
        public void setLink_man_tel(String link_man_tel) {
            this.link_man_tel = link_man_tel;
        }
    }
}

/*
 * Holds one page-shaped result of order records as plain mutable data: an outer object carries a
 * max value and a list of ListBean entries, and each ListBean carries one order's fields. Every
 * field is a String or a List reference, and every accessor reads or writes its field directly
 * with no parsing, validation or copying, so anything stored comes back exactly as given, null
 * included. No call order is needed, since no method depends on another having run first. Any
 * numeric, date or yes/no meaning in the strings is left to the code that reads these objects.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves max and list null until the setters run.
 */
public class LttlOrderMsg {
    /**
     * Kept as text and not tied to list here; nothing checks it against the list size, and
     * Integer.parseInt on it throws NumberFormatException for null, empty or non-digit text.
     */
    private String max;
    /**
     * Can be null as well as empty; a for-each over a null list throws NullPointerException, so
     * callers need a null check before iterating.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through the result
     * changes this instance too.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's reference without copying, so later edits to that list show up here;
     * passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order record; every field is independent text and none is computed from another, so any
     * mix of present and null values is possible.
     */
    public static class ListBean {
        /**
         * Held as a String even when it looks numeric, so compare ids with equals; two separately
         * built strings "7" need not be the same object, which makes == unreliable.
         */
        private String id;
        private String ord_num;
        /**
         * Stored as unparsed text; any date arithmetic needs a parse step whose format matches
         * what the source supplies.
         */
        private String creat_time;
        /**
         * State codes are text, so "1".equals(state) is null-safe, while state.equals("1") throws
         * NullPointerException when state is unset.
         */
        private String state;
        private String shipper_id;
        private String shipper_name;
        private String shipper_tel;
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        /**
         * Latitude and longitude are split across case_lat and case_lng; a point is usable only
         * when both are present and parsed, e.g. Double.parseDouble("30.5") gives 30.5.
         */
        private String case_lat;
        private String case_lng;
        private String case_info;
        private String case_link_man;
        private String case_link_tel;
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        /**
         * The aim coordinate pair follows the same rules as the case pair: two separate strings,
         * each needing its own null check and parse.
         */
        private String aim_lat;
        private String aim_lng;
        private String aim_info;
        private String aim_link_man;
        private String aim_link_tel;
        private String start_tpon_id;
        private String start_tpon_info;
        private String aim_tpon_id;
        private String aim_tpon_info;
        /**
         * Kept as text with no unit recorded here; arithmetic on it needs a parse that handles
         * null and blank values first.
         */
        private String distance;
        private String cargo_type;
        private String cargo_weight;
        private String cargo_volume;
        private String load_data_start;
        private String load_data_end;
        private String unload_date;
        /**
         * The is_ fields are Strings, not booleans, so their yes and no forms are whatever text
         * arrives; an unset field reads as null, which matches neither.
         */
        private String is_need_invoice;
        private String is_payed_freight;
        private String is_need_deliver_cargo;
        private String is_need_pack_up_cargo;
        /**
         * Money amounts in freight, has_payed_money and cost_freight stay as text; summing them
         * with BigDecimal avoids binary rounding, e.g. new BigDecimal("0.1").add(new
         * BigDecimal("0.2")) is exactly 0.3.
         */
        private String freight;
        private String has_payed_money;
        private String cost_freight;
        private String payed_time;
        private String stop_time;
        private String cargo_img;
        private String cargo_video;
        private String mark;
        /**
         * Stored independently; this class computes nothing from tax_rate, service_charge or
         * fact_freight, so whoever sets them must keep them consistent.
         */
        private String tax_rate;
        private String service_charge;
        private String fact_freight;

        /**
         * If instances are filled by a mapper that matches key names to these underscore field or
         * accessor names, renaming one here leaves that value null without any error.
         */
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

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        /**
         * Returns null when state was never set, not an empty string.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getShipper_id() {
            return shipper_id;
        }

        public void setShipper_id(String shipper_id) {
            this.shipper_id = shipper_id;
        }

        public String getShipper_name() {
            return shipper_name;
        }

        public void setShipper_name(String shipper_name) {
            this.shipper_name = shipper_name;
        }

        public String getShipper_tel() {
            return shipper_tel;
        }

        public void setShipper_tel(String shipper_tel) {
            this.shipper_tel = shipper_tel;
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

        public String getCase_info() {
            return case_info;
        }

        public void setCase_info(String case_info) {
            this.case_info = case_info;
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

        public String getAim_info() {
            return aim_info;
        }

        public void setAim_info(String aim_info) {
            this.aim_info = aim_info;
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

        public String getStart_tpon_id() {
            return start_tpon_id;
        }

        public void setStart_tpon_id(String start_tpon_id) {
            this.start_tpon_id = start_tpon_id;
        }

        public String getStart_tpon_info() {
            return start_tpon_info;
        }

        public void setStart_tpon_info(String start_tpon_info) {
            this.start_tpon_info = start_tpon_info;
        }

        public String getAim_tpon_id() {
            return aim_tpon_id;
        }

        public void setAim_tpon_id(String aim_tpon_id) {
            this.aim_tpon_id = aim_tpon_id;
        }

        public String getAim_tpon_info() {
            return aim_tpon_info;
        }

        public void setAim_tpon_info(String aim_tpon_info) {
            this.aim_tpon_info = aim_tpon_info;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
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

        public String getLoad_data_start() {
            return load_data_start;
        }

        public void setLoad_data_start(String load_data_start) {
            this.load_data_start = load_data_start;
        }

        public String getLoad_data_end() {
            return load_data_end;
        }

        public void setLoad_data_end(String load_data_end) {
            this.load_data_end = load_data_end;
        }

        public String getUnload_date() {
            return unload_date;
        }

        public void setUnload_date(String unload_date) {
            this.unload_date = unload_date;
        }

        public String getIs_need_invoice() {
            return is_need_invoice;
        }

        public void setIs_need_invoice(String is_need_invoice) {
            this.is_need_invoice = is_need_invoice;
        }

        public String getIs_payed_freight() {
            return is_payed_freight;
        }

        public void setIs_payed_freight(String is_payed_freight) {
            this.is_payed_freight = is_payed_freight;
        }

        public String getIs_need_deliver_cargo() {
            return is_need_deliver_cargo;
        }

        public void setIs_need_deliver_cargo(String is_need_deliver_cargo) {
            this.is_need_deliver_cargo = is_need_deliver_cargo;
        }

        public String getIs_need_pack_up_cargo() {
            return is_need_pack_up_cargo;
        }

        public void setIs_need_pack_up_cargo(String is_need_pack_up_cargo) {
            this.is_need_pack_up_cargo = is_need_pack_up_cargo;
        }

        /**
         * Returns the raw text; negative or non-numeric values are not rejected anywhere in this
         * class.
         */
        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getHas_payed_money() {
            return has_payed_money;
        }

        public void setHas_payed_money(String has_payed_money) {
            this.has_payed_money = has_payed_money;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
        }

        public String getPayed_time() {
            return payed_time;
        }

        public void setPayed_time(String payed_time) {
            this.payed_time = payed_time;
        }

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        public String getCargo_img() {
            return cargo_img;
        }

        public void setCargo_img(String cargo_img) {
            this.cargo_img = cargo_img;
        }

        public String getCargo_video() {
            return cargo_video;
        }

        public void setCargo_video(String cargo_video) {
            this.cargo_video = cargo_video;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        /**
         * Returns the stored text; because nothing is derived, fact_freight and freight can
         * disagree without any error.
         */
        public String getFact_freight() {
            return fact_freight;
        }

        public void setFact_freight(String fact_freight) {
            this.fact_freight = fact_freight;
        }
    }
}

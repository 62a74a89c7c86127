/*
 * Carries the full set of values for one order as flat String fields plus one list of nested
 * AimListBean entries. Each field is reached only through a getter and setter whose name copies
 * the field name, underscores included. Nothing is computed: every getter returns exactly what the
 * last setter stored, or null if none ran. Amounts, flags, coordinates and times are all kept as
 * text, so a caller needing a number, boolean or date must parse the string itself and handle null
 * and empty input. The class holds no shared state and needs no call order.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. equals,
 * hashCode and toString are not overridden, so two instances holding the same values still compare
 * unequal.
 */
public class OrderDetailMsg {

    /**
     * One order can hold several AimListBean entries, unlike the single flat set of aim_ fields in
     * OrderMsg.ListBean. The list may be null or empty, so readers should check both before
     * reading element 0.
     */
    private List<AimListBean> aim_list;
    private String arrived_time;
    private String cargo_img;
    private String cargo_type;
    private String cargo_video;
    private String cargo_volume;
    private String cargo_weight;
    /**
     * The getters and setters repeat this spelling exactly (getCarrier_cpmpany_name,
     * getCarrier_cpmpany_num). A rename must therefore change the field, getter, setter and every
     * caller together.
     */
    private String carrier_cpmpany_name;
    private String carrier_cpmpany_num;
    /**
     * Head image values here and in driver_headimg are opaque strings; nothing in this class loads
     * them or checks what they point to.
     */
    private String carrier_headimg;
    private String carrier_name;
    private String carrier_tel;
    private String case_city_name;
    private String case_county_name;
    private String case_info;
    /**
     * case_lat and case_lng are text, not double as in NearByServerBranchMsg. Double.parseDouble
     * throws NullPointerException on null and NumberFormatException on an empty or non-numeric
     * string such as "" or "abc", so guard both before converting.
     */
    private String case_lat;
    private String case_link_man;
    private String case_link_tel;
    private String case_lng;
    private String case_prov_name;
    /**
     * creat_time, start_time and arrived_time are plain strings. Sorting orders by them as text
     * matches time order only when every value uses the same fixed-width layout.
     */
    private String creat_time;
    /**
     * deal_money and freight are Strings. Comparing two amounts as strings goes character by
     * character, so "9".compareTo("10") is positive because '9' is greater than '1'; parse before
     * any numeric comparison.
     */
    private String deal_money;
    /**
     * Here the grade is a String, while OwnerInfoMsg keeps its grades as int, so numeric
     * comparison on this value needs a parse first.
     */
    private String driver_eva_grade;
    /**
     * This is a single String, whereas OwnerInfoMsg holds its evaluation strings as a list of
     * StrsBean objects. Any splitting into parts is left to the caller.
     */
    private String driver_eva_strs;
    private String driver_headimg;
    private String driver_id;
    private String driver_name;
    private String driver_tel;
    private String freight;
    private String has_carrier;
    /**
     * id and ord_num are two distinct strings, and no uniqueness or format rule is enforced on
     * either.
     */
    private String id;
    /**
     * Every is_ field, and has_carrier, is a String rather than a boolean, so its unset state is
     * null instead of false. Write flag tests with the constant first in equals, so that a null
     * flag gives false instead of a NullPointerException.
     */
    private String is_carrier_confirm;
    private String is_driver_confirm;
    private String is_incra_city;
    private String is_need_deliver_cargo;
    private String is_need_invoice;
    private String is_need_pack_up_cargo;
    private String is_need_return;
    private String is_payed_freight;
    private String is_return_deal_money;
    private String is_shipper_eva;
    /**
     * load_date_start and load_date_end are separate strings. Nothing here checks that start comes
     * before end or that either one parses as a date.
     */
    private String load_date_end;
    private String load_date_start;
    private String mark;
    /**
     * Because this is held as text, incrementing it means parsing, adding and writing a new string
     * back through setOffer_freight_num.
     */
    private String offer_freight_num;
    private String ord_num;
    private String rental_mode;
    private String rental_truck_other_para;
    private String rental_truck_type;
    private String rental_truck_type2;
    private String shipper_eva_grade;
    private String shipper_eva_strs;
    private String start_state;
    private String start_time;
    /**
     * state and start_state are two separate strings; setting one never updates the other.
     */
    private String state;
    private String truck_plate_num;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes this object's contents.
     */
    public List<AimListBean> getAim_list() {
        return aim_list;
    }

    /**
     * Keeps the caller's list reference without copying or null-checking it. Later changes the
     * caller makes to that list show through getAim_list.
     */
    public void setAim_list(List<AimListBean> aim_list) {
        this.aim_list = aim_list;
    }

    public String getArrived_time() {
        return arrived_time;
    }

    /**
     * No setter in this class touches any field but its own, so the order of set calls never
     * matters.
     */
    public void setArrived_time(String arrived_time) {
        this.arrived_time = arrived_time;
    }

    public String getCargo_img() {
        return cargo_img;
    }

    public void setCargo_img(String cargo_img) {
        this.cargo_img = cargo_img;
    }

    public String getCargo_type() {
        return cargo_type;
    }

    public void setCargo_type(String cargo_type) {
        this.cargo_type = cargo_type;
    }

    public String getCargo_video() {
        return cargo_video;
    }

    public void setCargo_video(String cargo_video) {
        this.cargo_video = cargo_video;
    }

    public String getCargo_volume() {
        return cargo_volume;
    }

    public void setCargo_volume(String cargo_volume) {
        this.cargo_volume = cargo_volume;
    }

    public String getCargo_weight() {
        return cargo_weight;
    }

    public void setCargo_weight(String cargo_weight) {
        this.cargo_weight = cargo_weight;
    }

    public String getCarrier_cpmpany_name() {
        return carrier_cpmpany_name;
    }

    public void setCarrier_cpmpany_name(String carrier_cpmpany_name) {
        this.carrier_cpmpany_name = carrier_cpmpany_name;
    }

    public String getCarrier_cpmpany_num() {
        return carrier_cpmpany_num;
    }

    public void setCarrier_cpmpany_num(String carrier_cpmpany_num) {
        this.carrier_cpmpany_num = carrier_cpmpany_num;
    }

    public String getCarrier_headimg() {
        return carrier_headimg;
    }

    public void setCarrier_headimg(String carrier_headimg) {
        this.carrier_headimg = carrier_headimg;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getCarrier_tel() {
        return carrier_tel;
    }

    public void setCarrier_tel(String carrier_tel) {
        this.carrier_tel = carrier_tel;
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

    public String getCase_lng() {
        return case_lng;
    }

    public void setCase_lng(String case_lng) {
        this.case_lng = case_lng;
    }

    public String getCase_prov_name() {
        return case_prov_name;
    }

    public void setCase_prov_name(String case_prov_name) {
        this.case_prov_name = case_prov_name;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getDriver_eva_grade() {
        return driver_eva_grade;
    }

    public void setDriver_eva_grade(String driver_eva_grade) {
        this.driver_eva_grade = driver_eva_grade;
    }

    public String getDriver_eva_strs() {
        return driver_eva_strs;
    }

    public void setDriver_eva_strs(String driver_eva_strs) {
        this.driver_eva_strs = driver_eva_strs;
    }

    public String getDriver_headimg() {
        return driver_headimg;
    }

    public void setDriver_headimg(String driver_headimg) {
        this.driver_headimg = driver_headimg;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_tel() {
        return driver_tel;
    }

    public void setDriver_tel(String driver_tel) {
        this.driver_tel = driver_tel;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getHas_carrier() {
        return has_carrier;
    }

    public void setHas_carrier(String has_carrier) {
        this.has_carrier = has_carrier;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_carrier_confirm() {
        return is_carrier_confirm;
    }

    public void setIs_carrier_confirm(String is_carrier_confirm) {
        this.is_carrier_confirm = is_carrier_confirm;
    }

    public String getIs_driver_confirm() {
        return is_driver_confirm;
    }

    public void setIs_driver_confirm(String is_driver_confirm) {
        this.is_driver_confirm = is_driver_confirm;
    }

    public String getIs_incra_city() {
        return is_incra_city;
    }

    public void setIs_incra_city(String is_incra_city) {
        this.is_incra_city = is_incra_city;
    }

    public String getIs_need_deliver_cargo() {
        return is_need_deliver_cargo;
    }

    public void setIs_need_deliver_cargo(String is_need_deliver_cargo) {
        this.is_need_deliver_cargo = is_need_deliver_cargo;
    }

    public String getIs_need_invoice() {
        return is_need_invoice;
    }

    public void setIs_need_invoice(String is_need_invoice) {
        this.is_need_invoice = is_need_invoice;
    }

    public String getIs_need_pack_up_cargo() {
        return is_need_pack_up_cargo;
    }

    public void setIs_need_pack_up_cargo(String is_need_pack_up_cargo) {
        this.is_need_pack_up_cargo = is_need_pack_up_cargo;
    }

    public String getIs_need_return() {
        return is_need_return;
    }

    public void setIs_need_return(String is_need_return) {
        this.is_need_return = is_need_return;
    }

    public String getIs_payed_freight() {
        return is_payed_freight;
    }

    public void setIs_payed_freight(String is_payed_freight) {
        this.is_payed_freight = is_payed_freight;
    }

    public String getIs_return_deal_money() {
        return is_return_deal_money;
    }

    public void setIs_return_deal_money(String is_return_deal_money) {
        this.is_return_deal_money = is_return_deal_money;
    }

    public String getIs_shipper_eva() {
        return is_shipper_eva;
    }

    public void setIs_shipper_eva(String is_shipper_eva) {
        this.is_shipper_eva = is_shipper_eva;
    }

    public String getLoad_date_end() {
        return load_date_end;
    }

    public void setLoad_date_end(String load_date_end) {
        this.load_date_end = load_date_end;
    }

    public String getLoad_date_start() {
        return load_date_start;
    }

    public void setLoad_date_start(String load_date_start) {
        this.load_date_start = load_date_start;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOffer_freight_num() {
        return offer_freight_num;
    }

    public void setOffer_freight_num(String offer_freight_num) {
        this.offer_freight_num = offer_freight_num;
    }

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public String getRental_mode() {
        return rental_mode;
    }

    public void setRental_mode(String rental_mode) {
        this.rental_mode = rental_mode;
    }

    public String getRental_truck_other_para() {
        return rental_truck_other_para;
    }

    public void setRental_truck_other_para(String rental_truck_other_para) {
        this.rental_truck_other_para = rental_truck_other_para;
    }

    public String getRental_truck_type() {
        return rental_truck_type;
    }

    public void setRental_truck_type(String rental_truck_type) {
        this.rental_truck_type = rental_truck_type;
    }

    public String getRental_truck_type2() {
        return rental_truck_type2;
    }

    public void setRental_truck_type2(String rental_truck_type2) {
        this.rental_truck_type2 = rental_truck_type2;
    }

    public String getShipper_eva_grade() {
        return shipper_eva_grade;
    }

    public void setShipper_eva_grade(String shipper_eva_grade) {
        this.shipper_eva_grade = shipper_eva_grade;
    }

    public String getShipper_eva_strs() {
        return shipper_eva_strs;
    }

    public void setShipper_eva_strs(String shipper_eva_strs) {
        this.shipper_eva_strs = shipper_eva_strs;
    }

    public String getStart_state() {
        return start_state;
    }

    public void setStart_state(String start_state) {
        this.start_state = start_state;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Returns null when setState has not been called. A switch on that null String throws
     * NullPointerException, so check for null first.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    /**
     * Accepts null and empty text alike; no format check is made.
     */
    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    /**
     * Being static nested, it holds no link to an enclosing OrderDetailMsg and can be built on its
     * own. It repeats the aim_ field set found flat in OrderMsg.ListBean, all as Strings
     * defaulting to null.
     */
    public static class AimListBean {

        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        /**
         * aim_lat and aim_lng are text. A caller computing a position must parse both and handle
         * either one being null or empty independently.
         */
        private String aim_lat;
        private String aim_lng;
        private String aim_link_man;
        private String aim_link_tel;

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

        /**
         * Stores the value as given, spaces and all, with no trimming.
         */
        public void setAim_link_tel(String aim_link_tel) {
            this.aim_link_tel = aim_link_tel;
        }
    }
}

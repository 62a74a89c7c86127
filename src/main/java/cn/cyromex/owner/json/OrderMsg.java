/*
 * Wraps a list of order summaries, each a ListBean whose fields are all Strings held flat, with
 * the case_ and aim_ location groups side by side rather than in a nested list. The outer class
 * only stores and returns that list. Each ListBean accessor returns or replaces one field with no
 * conversion or validation, and without touching any other field. Fields start as null, so a
 * freshly built object yields a null list and null values until the setters run. Callers parse any
 * numeric, flag or time text themselves.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * There is no equals, hashCode or toString override, so two wrappers holding equal lists still
 * differ under equals.
 */
public class OrderMsg {

    /**
     * May be null, empty or hold null elements; nothing here checks, so callers must guard before
     * looping.
     */
    private List<ListBean> list;

    /**
     * Hands back the stored list reference, so edits made through it change this object directly.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list without copying. If the caller keeps that list and later clears it,
     * getList returns the cleared list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Being static nested, a ListBean needs no OrderMsg instance and can be built and filled on
     * its own; it has only the implicit no-argument constructor.
     */
    public static class ListBean {

        /**
         * id and ord_num are separate strings. No uniqueness is enforced, so a list may carry two
         * entries with the same id.
         */
        private String id;
        private String ord_num;
        /**
         * state and start_state are independent; setting one leaves the other untouched.
         */
        private String state;
        private String start_state;
        /**
         * The case_ group has eight fields, and the aim_ group below mirrors it with the same
         * eight suffixes. Code copying one location to the other can therefore pair each case_
         * getter with the matching aim_ setter.
         */
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_info;
        /**
         * Coordinates are text here. Double.parseDouble rejects null with a NullPointerException
         * and an empty or non-numeric string with a NumberFormatException, so case_lat, case_lng,
         * aim_lat and aim_lng each need their own guard.
         */
        private String case_lat;
        private String case_lng;
        private String case_link_man;
        private String case_link_tel;
        /**
         * Only one destination fits per entry, unlike the aim_list of OrderDetailMsg, which can
         * hold several.
         */
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        private String aim_lat;
        private String aim_lng;
        private String aim_link_man;
        private String aim_link_tel;
        private String arrived_time;
        /**
         * browsed_num and teled_num are counts kept as text. Summing them across entries needs
         * parsing first, because string concatenation gives "12" + "3" = "123" instead of 15.
         */
        private String browsed_num;
        private String teled_num;
        private String cargo_type;
        private String cargo_volume;
        private String cargo_weight;
        /**
         * Time values are plain strings. Ordering entries by them as text matches time order only
         * when every value has the same fixed-width layout.
         */
        private String creat_time;
        /**
         * freight and offer_freight_num are Strings. Comparing amounts as text puts "9" after "10"
         * because '9' is greater than '1', so parse before comparing.
         */
        private String freight;
        private String offer_freight_num;
        private String mark;
        /**
         * carrier_name may be set while has_carrier says otherwise; the two are not cross-checked.
         */
        private String carrier_name;
        private String has_carrier;
        /**
         * driver_id, driver_name, driver_tel and driver_headimg are four separate strings.
         * Clearing one does not clear the others, so resetting the driver takes four setter calls.
         */
        private String driver_id;
        private String driver_name;
        private String driver_tel;
        private String driver_headimg;
        /**
         * shipper_company_name and shipper_headimg have no counterpart in OrderDetailMsg.
         */
        private String shipper_company_name;
        private String shipper_headimg;
        /**
         * Each is_ field, and has_carrier, is a String, so its default is null rather than false.
         * Write flag tests with the constant first in equals, so that a null flag gives false
         * instead of a NullPointerException.
         */
        private String is_aim_pay;
        /**
         * is_aim_pay and is_receiver_pay are stored apart. Both may hold the same value at once,
         * since no rule excludes it.
         */
        private String is_receiver_pay;
        private String is_driver_confirm;
        private String is_driver_stop_deal;
        private String is_shipper_stop_deal;
        private String is_incra_city;
        private String is_need_deliver_cargo;
        private String is_need_pack_up_cargo;
        private String is_need_invoice;
        private String is_need_return;
        private String is_payed_freight;
        /**
         * is_invoiced and is_need_invoice are distinct fields; nothing derives one from the other.
         */
        private String is_invoiced;
        private String is_shipper_eva;
        private String is_show_koudian_money;
        /**
         * receipt_type and the rental_ fields carry whatever text was set; no allowed set of
         * values is checked.
         */
        private String receipt_type;
        private String rental_mode;
        private String rental_truck_type;
        private String rental_truck_type2;
        private String rental_truck_other_para;

        /**
         * Returns null until setId runs; the same holds for every getter in this class.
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

        /**
         * A switch on the returned String throws a NullPointerException when state was never set,
         * so check for null first.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStart_state() {
            return start_state;
        }

        public void setStart_state(String start_state) {
            this.start_state = start_state;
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

        /**
         * Nothing ties this value to creat_time. An entry can hold an arrival time earlier than
         * its creation time without complaint.
         */
        public String getArrived_time() {
            return arrived_time;
        }

        public void setArrived_time(String arrived_time) {
            this.arrived_time = arrived_time;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
        }

        public String getTeled_num() {
            return teled_num;
        }

        public void setTeled_num(String teled_num) {
            this.teled_num = teled_num;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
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

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getOffer_freight_num() {
            return offer_freight_num;
        }

        public void setOffer_freight_num(String offer_freight_num) {
            this.offer_freight_num = offer_freight_num;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getHas_carrier() {
            return has_carrier;
        }

        public void setHas_carrier(String has_carrier) {
            this.has_carrier = has_carrier;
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

        public String getDriver_headimg() {
            return driver_headimg;
        }

        public void setDriver_headimg(String driver_headimg) {
            this.driver_headimg = driver_headimg;
        }

        public String getShipper_company_name() {
            return shipper_company_name;
        }

        public void setShipper_company_name(String shipper_company_name) {
            this.shipper_company_name = shipper_company_name;
        }

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public String getIs_aim_pay() {
            return is_aim_pay;
        }

        public void setIs_aim_pay(String is_aim_pay) {
            this.is_aim_pay = is_aim_pay;
        }

        public String getIs_receiver_pay() {
            return is_receiver_pay;
        }

        public void setIs_receiver_pay(String is_receiver_pay) {
            this.is_receiver_pay = is_receiver_pay;
        }

        public String getIs_driver_confirm() {
            return is_driver_confirm;
        }

        public void setIs_driver_confirm(String is_driver_confirm) {
            this.is_driver_confirm = is_driver_confirm;
        }

        /**
         * is_driver_stop_deal and is_shipper_stop_deal are read separately, and no rule here keeps
         * them consistent with state.
         */
        public String getIs_driver_stop_deal() {
            return is_driver_stop_deal;
        }

        public void setIs_driver_stop_deal(String is_driver_stop_deal) {
            this.is_driver_stop_deal = is_driver_stop_deal;
        }

        public String getIs_shipper_stop_deal() {
            return is_shipper_stop_deal;
        }

        public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
            this.is_shipper_stop_deal = is_shipper_stop_deal;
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

        public String getIs_need_pack_up_cargo() {
            return is_need_pack_up_cargo;
        }

        public void setIs_need_pack_up_cargo(String is_need_pack_up_cargo) {
            this.is_need_pack_up_cargo = is_need_pack_up_cargo;
        }

        public String getIs_need_invoice() {
            return is_need_invoice;
        }

        public void setIs_need_invoice(String is_need_invoice) {
            this.is_need_invoice = is_need_invoice;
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

        public String getIs_invoiced() {
            return is_invoiced;
        }

        public void setIs_invoiced(String is_invoiced) {
            this.is_invoiced = is_invoiced;
        }

        public String getIs_shipper_eva() {
            return is_shipper_eva;
        }

        public void setIs_shipper_eva(String is_shipper_eva) {
            this.is_shipper_eva = is_shipper_eva;
        }

        public String getIs_show_koudian_money() {
            return is_show_koudian_money;
        }

        public void setIs_show_koudian_money(String is_show_koudian_money) {
            this.is_show_koudian_money = is_show_koudian_money;
        }

        public String getReceipt_type() {
            return receipt_type;
        }

        public void setReceipt_type(String receipt_type) {
            this.receipt_type = receipt_type;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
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

        /**
         * Returns the raw text; any splitting into parts is left to callers.
         */
        public String getRental_truck_other_para() {
            return rental_truck_other_para;
        }

        /**
         * Like every setter in ListBean, it replaces one field and nothing else, so setters can be
         * called in any order.
         */
        public void setRental_truck_other_para(String rental_truck_other_para) {
            this.rental_truck_other_para = rental_truck_other_para;
        }
    }
}

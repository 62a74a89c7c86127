/*
 * Holds a status response that carries a list of records. OrderMsg keeps the code and error text
 * that BaseMsg declares (both getters override it) and one MsgBean. MsgBean keeps a max string and
 * a list of ListBean rows. Each ListBean row keeps one record's shipper, loading-place, cargo,
 * truck, deal, rental, rating and carrier values. Values come in only through the setters and go
 * out only through the getters, and no method here computes, checks or converts anything. The list
 * and the Object-typed values are stored by reference, so a caller that keeps and later edits them
 * changes what this object returns.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class OrderMsg implements BaseMsg {

    /**
     * Stays null until setError_info runs, and it is independent of code: setting one never clears
     * or changes the other.
     */
    private String error_info;
    /**
     * This is a primitive int, so an object that was never given a code reports 0, which a caller
     * cannot tell apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setMsg runs, so callers must check for null before reading max or the list
     * through it.
     */
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Overwrites any earlier value with no range check, so a negative or any other int is kept as
     * given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Stores the caller's MsgBean itself rather than a copy, so later edits made through the
     * caller's reference show up in getMsg, and passing null clears the payload.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Both fields start null and are only replaced whole through the setters. Nothing links max to
     * the list.
     */
    public static class MsgBean {
        /**
         * Kept as text. Nothing here parses it or compares it with the size of the list.
         */
        private String max;
        private List<ListBean> list;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        /**
         * Returns the live list, or null if none was set, so adding to or removing from the result
         * alters this bean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the reference passed in. An empty list and null stay distinct, and null elements
         * are not filtered out.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every value in a row is a String or Object with no parsing, so numbers, coordinates,
         * money, times and flag-like values are held as text and any of them may be null.
         */
        public static class ListBean {

            /**
             * No method here checks this value for null or empty text, or for duplicates across
             * rows of the same list.
             */
            private String id;
            private String shipper_id;
            private String shipper_name;
            private String shipper_tel;
            private String shipper_headimg;
            /**
             * Place fields come in id/name pairs for prov, city and county. Each half is set on
             * its own, so nothing keeps an id consistent with its name.
             */
            private String case_prov_id;
            private String case_prov_name;
            private String case_city_id;
            private String case_city_name;
            private String case_county_id;
            private String case_county_name;
            private String case_info;
            /**
             * case_lat and case_lng stay Strings, so a caller needing numbers must parse them and
             * handle null or malformed text itself.
             */
            private String case_lat;
            private String case_lng;
            private String case_link_man;
            private String case_link_tel;
            /**
             * aim_list is a single String, not a List, and no splitting or parsing of it happens
             * here.
             */
            private String aim_list;
            private String cargo_info;
            /**
             * cargo_weight and cargo_volume are text too, and no unit or numeric range is applied
             * to them.
             */
            private String cargo_weight;
            private String cargo_volume;
            /**
             * freight and pay_freight are two separate strings with no relation enforced, and
             * neither is derived from the other.
             */
            private String freight;
            private String pay_freight;
            /**
             * creat_time and ended_time are stored as given, with no format check and no ordering
             * enforced between them.
             */
            private String creat_time;
            private String ended_time;
            /**
             * Flag-like fields such as is_start are Strings rather than booleans, so any value,
             * including null or empty, is accepted and callers must compare text.
             */
            private String is_start;
            private String load_mode;
            private String load_mode_id;
            private String load_date;
            private String is_shipper_eva;
            private String is_carrier_eva;
            private String ord_num;
            private String cargo_type;
            private String cargo_type_id;
            /**
             * These truck fields are held as text alongside truck_id further down, and nothing
             * links them to it.
             */
            private String truck_type;
            private String truck_size;
            private String truck_plate_num;
            private String truck_brand;
            /**
             * deal_money is text, so any arithmetic needs parsing first. deal_time, like the other
             * time fields, is not validated.
             */
            private String deal_money;
            private String deal_time;
            /**
             * Each side's stop flag lives in its own field, and setting one does not affect the
             * other.
             */
            private String is_shipper_stop_deal;
            private String is_carrier_stop_deal;
            /**
             * The rental fields repeat the id/name pairing used for place fields, again with no
             * check that a pair agrees.
             */
            private String rental_mode;
            private String rental_truck_size;
            private String rental_truck_size_id;
            private String rental_truck_type;
            private String rental_truck_type_id;
            /**
             * Shipper grade counts are Strings, while the matching carrier counts below are
             * Object, so code that reads both sides must handle the two types differently.
             */
            private String shipper_eva_grade1_num;
            private String shipper_eva_grade2_num;
            private String shipper_eva_grade3_num;
            private String truck_img;
            /**
             * state is free text, and no set of allowed values or order of changes is enforced
             * here.
             */
            private String state;
            /**
             * The carrier fields mirror the shipper fields, except that carrier_headimg is an
             * Object instead of a String.
             */
            private String carrier_id;
            private String carrier_name;
            private String carrier_tel;
            /**
             * Typed Object, so whatever value is given is kept as-is, and a reader must check its
             * runtime type before casting.
             */
            private Object carrier_headimg;


            private String truck_id;
            /**
             * These three counts are Object, unlike the String shipper counts, so a cast or
             * toString is needed before use, and null must be expected.
             */
            private Object carrier_eva_grade1_num;
            private Object carrier_eva_grade2_num;
            private Object carrier_eva_grade3_num;


            public String getAim_list() {
                return aim_list;
            }

            public String getCargo_info() {
                return cargo_info;
            }

            public String getCargo_type() {
                return cargo_type;
            }

            public String getCargo_type_id() {
                return cargo_type_id;
            }

            public String getCargo_volume() {
                return cargo_volume;
            }

            public String getCargo_weight() {
                return cargo_weight;
            }

            /**
             * Returns the stored Object unchanged. Casting it to a specific type without checking
             * can throw ClassCastException.
             */
            public Object getCarrier_eva_grade1_num() {
                return carrier_eva_grade1_num;
            }

            public Object getCarrier_eva_grade2_num() {
                return carrier_eva_grade2_num;
            }

            public Object getCarrier_eva_grade3_num() {
                return carrier_eva_grade3_num;
            }

            /**
             * Same handling as the carrier grade counts: no conversion is applied on the way out.
             */
            public Object getCarrier_headimg() {
                return carrier_headimg;
            }

            public String getCarrier_id() {
                return carrier_id;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public String getCarrier_tel() {
                return carrier_tel;
            }

            public String getCase_city_id() {
                return case_city_id;
            }

            public String getCase_city_name() {
                return case_city_name;
            }

            public String getCase_county_id() {
                return case_county_id;
            }

            public String getCase_county_name() {
                return case_county_name;
            }

            public String getCase_info() {
                return case_info;
            }

            public String getCase_lat() {
                return case_lat;
            }

            public String getCase_link_man() {
                return case_link_man;
            }

            public String getCase_link_tel() {
                return case_link_tel;
            }

            public String getCase_lng() {
                return case_lng;
            }

            public String getCase_prov_id() {
                return case_prov_id;
            }

            public String getCase_prov_name() {
                return case_prov_name;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public String getDeal_money() {
                return deal_money;
            }

            public String getDeal_time() {
                return deal_time;
            }

            public String getEnded_time() {
                return ended_time;
            }

            public String getFreight() {
                return freight;
            }

            public String getId() {
                return id;
            }

            public String getIs_carrier_eva() {
                return is_carrier_eva;
            }

            public String getIs_carrier_stop_deal() {
                return is_carrier_stop_deal;
            }

            public String getIs_shipper_eva() {
                return is_shipper_eva;
            }

            public String getIs_shipper_stop_deal() {
                return is_shipper_stop_deal;
            }

            public String getIs_start() {
                return is_start;
            }

            public String getLoad_date() {
                return load_date;
            }

            public String getLoad_mode() {
                return load_mode;
            }

            public String getLoad_mode_id() {
                return load_mode_id;
            }

            public String getOrd_num() {
                return ord_num;
            }

            public String getPay_freight() {
                return pay_freight;
            }

            public String getRental_mode() {
                return rental_mode;
            }

            public String getRental_truck_size() {
                return rental_truck_size;
            }

            public String getRental_truck_size_id() {
                return rental_truck_size_id;
            }

            public String getRental_truck_type() {
                return rental_truck_type;
            }

            public String getRental_truck_type_id() {
                return rental_truck_type_id;
            }

            public String getShipper_eva_grade1_num() {
                return shipper_eva_grade1_num;
            }

            public String getShipper_eva_grade2_num() {
                return shipper_eva_grade2_num;
            }

            public String getShipper_eva_grade3_num() {
                return shipper_eva_grade3_num;
            }

            public String getShipper_headimg() {
                return shipper_headimg;
            }

            public String getShipper_id() {
                return shipper_id;
            }

            public String getShipper_name() {
                return shipper_name;
            }

            public String getShipper_tel() {
                return shipper_tel;
            }

            public String getState() {
                return state;
            }

            public String getTruck_brand() {
                return truck_brand;
            }

            public String getTruck_id() {
                return truck_id;
            }

            public String getTruck_img() {
                return truck_img;
            }

            public String getTruck_plate_num() {
                return truck_plate_num;
            }

            public String getTruck_size() {
                return truck_size;
            }

            public String getTruck_type() {
                return truck_type;
            }

            /**
             * The setters from here on only assign. None trims, validates or rejects null, so a
             * later call always replaces an earlier value.
             */
            public void setAim_list(String aim_list) {
                this.aim_list = aim_list;
            }

            public void setCargo_info(String cargo_info) {
                this.cargo_info = cargo_info;
            }

            public void setCargo_type(String cargo_type) {
                this.cargo_type = cargo_type;
            }

            public void setCargo_type_id(String cargo_type_id) {
                this.cargo_type_id = cargo_type_id;
            }

            public void setCargo_volume(String cargo_volume) {
                this.cargo_volume = cargo_volume;
            }

            public void setCargo_weight(String cargo_weight) {
                this.cargo_weight = cargo_weight;
            }

            /**
             * Accepts any Object, so the type stored may differ between rows of the same list.
             */
            public void setCarrier_eva_grade1_num(Object carrier_eva_grade1_num) {
                this.carrier_eva_grade1_num = carrier_eva_grade1_num;
            }

            public void setCarrier_eva_grade2_num(Object carrier_eva_grade2_num) {
                this.carrier_eva_grade2_num = carrier_eva_grade2_num;
            }

            public void setCarrier_eva_grade3_num(Object carrier_eva_grade3_num) {
                this.carrier_eva_grade3_num = carrier_eva_grade3_num;
            }

            public void setCarrier_headimg(Object carrier_headimg) {
                this.carrier_headimg = carrier_headimg;
            }

            public void setCarrier_id(String carrier_id) {
                this.carrier_id = carrier_id;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public void setCarrier_tel(String carrier_tel) {
                this.carrier_tel = carrier_tel;
            }

            public void setCase_city_id(String case_city_id) {
                this.case_city_id = case_city_id;
            }

            public void setCase_city_name(String case_city_name) {
                this.case_city_name = case_city_name;
            }

            public void setCase_county_id(String case_county_id) {
                this.case_county_id = case_county_id;
            }

            public void setCase_county_name(String case_county_name) {
                this.case_county_name = case_county_name;
            }

            public void setCase_info(String case_info) {
                this.case_info = case_info;
            }

            public void setCase_lat(String case_lat) {
                this.case_lat = case_lat;
            }

            public void setCase_link_man(String case_link_man) {
                this.case_link_man = case_link_man;
            }

            public void setCase_link_tel(String case_link_tel) {
                this.case_link_tel = case_link_tel;
            }

            public void setCase_lng(String case_lng) {
                this.case_lng = case_lng;
            }

            public void setCase_prov_id(String case_prov_id) {
                this.case_prov_id = case_prov_id;
            }

            public void setCase_prov_name(String case_prov_name) {
                this.case_prov_name = case_prov_name;
            }

            public void setCreat_time(String creat_time) {
                this.creat_time = creat_time;
            }

            public void setDeal_money(String deal_money) {
                this.deal_money = deal_money;
            }

            public void setDeal_time(String deal_time) {
                this.deal_time = deal_time;
            }

            public void setEnded_time(String ended_time) {
                this.ended_time = ended_time;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_carrier_eva(String is_carrier_eva) {
                this.is_carrier_eva = is_carrier_eva;
            }

            public void setIs_carrier_stop_deal(String is_carrier_stop_deal) {
                this.is_carrier_stop_deal = is_carrier_stop_deal;
            }

            public void setIs_shipper_eva(String is_shipper_eva) {
                this.is_shipper_eva = is_shipper_eva;
            }

            public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
                this.is_shipper_stop_deal = is_shipper_stop_deal;
            }

            public void setIs_start(String is_start) {
                this.is_start = is_start;
            }

            public void setLoad_date(String load_date) {
                this.load_date = load_date;
            }

            public void setLoad_mode(String load_mode) {
                this.load_mode = load_mode;
            }

            public void setLoad_mode_id(String load_mode_id) {
                this.load_mode_id = load_mode_id;
            }

            public void setOrd_num(String ord_num) {
                this.ord_num = ord_num;
            }

            public void setPay_freight(String pay_freight) {
                this.pay_freight = pay_freight;
            }

            public void setRental_mode(String rental_mode) {
                this.rental_mode = rental_mode;
            }

            public void setRental_truck_size(String rental_truck_size) {
                this.rental_truck_size = rental_truck_size;
            }

            public void setRental_truck_size_id(String rental_truck_size_id) {
                this.rental_truck_size_id = rental_truck_size_id;
            }

            public void setRental_truck_type(String rental_truck_type) {
                this.rental_truck_type = rental_truck_type;
            }

            public void setRental_truck_type_id(String rental_truck_type_id) {
                this.rental_truck_type_id = rental_truck_type_id;
            }

            /**
             * Shipper counts take Strings, in contrast to the Object carrier counts set above.
             */
            public void setShipper_eva_grade1_num(String shipper_eva_grade1_num) {
                this.shipper_eva_grade1_num = shipper_eva_grade1_num;
            }

            public void setShipper_eva_grade2_num(String shipper_eva_grade2_num) {
                this.shipper_eva_grade2_num = shipper_eva_grade2_num;
            }

            public void setShipper_eva_grade3_num(String shipper_eva_grade3_num) {
                this.shipper_eva_grade3_num = shipper_eva_grade3_num;
            }

            public void setShipper_headimg(String shipper_headimg) {
                this.shipper_headimg = shipper_headimg;
            }

            public void setShipper_id(String shipper_id) {
                this.shipper_id = shipper_id;
            }

            public void setShipper_name(String shipper_name) {
                this.shipper_name = shipper_name;
            }

            public void setShipper_tel(String shipper_tel) {
                this.shipper_tel = shipper_tel;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTruck_brand(String truck_brand) {
                this.truck_brand = truck_brand;
            }

            public void setTruck_id(String truck_id) {
                this.truck_id = truck_id;
            }

            public void setTruck_img(String truck_img) {
                this.truck_img = truck_img;
            }

            public void setTruck_plate_num(String truck_plate_num) {
                this.truck_plate_num = truck_plate_num;
            }

            public void setTruck_size(String truck_size) {
                this.truck_size = truck_size;
            }

            /**
             * Like every other setter here, this keeps no record of whether a field was ever set,
             * so an unset field and an explicit null look the same.
             */
            public void setTruck_type(String truck_type) {
                this.truck_type = truck_type;
            }
        }
    }
}

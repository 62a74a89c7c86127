/*
 * Holds a list payload as plain mutable data: a top-level max string plus a list of ListBean rows,
 * each a flat set of 54 String properties with a public getter and setter. No method does more
 * than store or return a reference, so the object keeps no invariants of its own and every field
 * stays null until its setter runs. Every value, including coordinates, amounts and times, is
 * typed as String, so any numeric or date handling falls to the code that reads these objects. The
 * underscore field names are repeated in the accessor names, so a key such as ord_num or
 * tender_end_time maps one to one onto a property.
 */
package cn.cyromex.owner.json;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * through the setters, the pattern reflection-based mappers work with.
 */
public class InAuctionMsg {

    /**
     * Kept as text like every other value; nothing here relates it to the size or contents of
     * list, so a caller that treats it as a limit or count must check that itself.
     */
    private String max;
    /**
     * Null until setList runs; readers should guard against both null and an empty list, since
     * this class turns neither case into the other.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored reference itself, so adding or removing rows through the result changes
     * this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here; passing null clears the field.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static so it can be created through a no-argument constructor with no enclosing
     * InAuctionMsg instance; a non-static inner class would need an outer object for every row.
     */
    public static class ListBean {

        /**
         * All 54 fields from here down are String and start null, so ids, coordinates, amounts and
         * times arrive as text and are never parsed or checked in this class.
         */
        private String id;
        private String group_id;
        private String ord_num;
        /**
         * shipper_id, shipper_name and shipper_tel form one group, but the class keeps them
         * independent, so a non-null id may come with a null name or tel.
         */
        private String shipper_id;
        private String shipper_name;
        private String shipper_tel;
        private String state;
        /**
         * Four time fields held as text; no format is fixed and no order between them is checked,
         * so a tender_end_time earlier than creat_time is stored as given.
         */
        private String creat_time;
        private String renew_time;
        private String tender_end_time;
        private String deal_time;
        /**
         * The case_ group has eight fields: prov, city and county names, info, lat, lng, link man
         * and link tel; the aim_ group below mirrors it with the same suffixes in the same order,
         * so code handling both can treat them alike.
         */
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_info;
        /**
         * Coordinates are strings: a value such as "31.23" must go through Double.parseDouble
         * before any distance math, and that call throws on null, an empty string or non-numeric
         * text.
         */
        private String case_lat;
        private String case_lng;
        private String case_link_man;
        private String case_link_tel;
        /**
         * Mirror of the case_ group, eight fields with the same suffixes in the same order.
         */
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        private String aim_lat;
        private String aim_lng;
        private String aim_link_man;
        private String aim_link_tel;
        /**
         * Cargo weight and volume are text too; a caller summing them must parse each one, and an
         * unset field yields null, which fails that parse.
         */
        private String cargo_type;
        private String cargo_info;
        private String cargo_weight;
        private String cargo_volume;
        /**
         * load_date_start and load_date_end form a range only by name; nothing here checks that
         * start comes before end or that unload_date follows either.
         */
        private String load_date_start;
        private String load_date_end;
        private String unload_date;
        /**
         * Mode, size and type values are plain strings; no set of allowed codes is enforced here.
         */
        private String load_mode;
        private String rental_mode;
        private String rental_truck_size;
        private String rental_truck_type;
        /**
         * deal_money, freight, final_freight and min_offer further down are separate strings and
         * none is computed from another, so a freight of "500" does not make final_freight "500"
         * unless the source sets it that way.
         */
        private String deal_money;
        private String freight;
        private String final_freight;
        /**
         * The carrier fields start here and continue with carrier_user_num, carrier_headimg and
         * carrier_company_name below; all of them stay null on a row where no carrier value was
         * set.
         */
        private String carrier_type;
        private String carrier_id;
        private String carrier_name;
        private String carrier_tel;
        private String mark;
        /**
         * The shipper_ and carrier_ extras come as two parallel triples of user_num, headimg and
         * company_name.
         */
        private String shipper_user_num;
        private String shipper_headimg;
        private String shipper_company_name;
        private String carrier_user_num;
        private String carrier_headimg;
        private String carrier_company_name;
        private String truck_plate_num;
        /**
         * Text like the other money fields, so offers must be parsed before comparing: as strings,
         * "1000" sorts before "900".
         */
        private String min_offer;

        /**
         * Every accessor pair from here on only reads or writes its own field, with no validation,
         * trimming or default, so a setter given null or an empty string stores exactly that.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * The accessor name carries the field's spelling; under JavaBean naming the derived
         * property is creat_time, so renaming either the field or this pair changes the name a
         * bean-based mapper looks for.
         */
        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getRenew_time() {
            return renew_time;
        }

        public void setRenew_time(String renew_time) {
            this.renew_time = renew_time;
        }

        public String getTender_end_time() {
            return tender_end_time;
        }

        public void setTender_end_time(String tender_end_time) {
            this.tender_end_time = tender_end_time;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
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

        public String getLoad_date_start() {
            return load_date_start;
        }

        public void setLoad_date_start(String load_date_start) {
            this.load_date_start = load_date_start;
        }

        public String getLoad_date_end() {
            return load_date_end;
        }

        public void setLoad_date_end(String load_date_end) {
            this.load_date_end = load_date_end;
        }

        public String getUnload_date() {
            return unload_date;
        }

        public void setUnload_date(String unload_date) {
            this.unload_date = unload_date;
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

        public String getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getFinal_freight() {
            return final_freight;
        }

        public void setFinal_freight(String final_freight) {
            this.final_freight = final_freight;
        }

        public String getCarrier_type() {
            return carrier_type;
        }

        public void setCarrier_type(String carrier_type) {
            this.carrier_type = carrier_type;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getShipper_user_num() {
            return shipper_user_num;
        }

        public void setShipper_user_num(String shipper_user_num) {
            this.shipper_user_num = shipper_user_num;
        }

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public String getShipper_company_name() {
            return shipper_company_name;
        }

        public void setShipper_company_name(String shipper_company_name) {
            this.shipper_company_name = shipper_company_name;
        }

        public String getCarrier_user_num() {
            return carrier_user_num;
        }

        public void setCarrier_user_num(String carrier_user_num) {
            this.carrier_user_num = carrier_user_num;
        }

        public String getCarrier_headimg() {
            return carrier_headimg;
        }

        public void setCarrier_headimg(String carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public String getCarrier_company_name() {
            return carrier_company_name;
        }

        public void setCarrier_company_name(String carrier_company_name) {
            this.carrier_company_name = carrier_company_name;
        }

        public String getTruck_plate_num() {
            return truck_plate_num;
        }

        public void setTruck_plate_num(String truck_plate_num) {
            this.truck_plate_num = truck_plate_num;
        }

        public String getMin_offer() {
            return min_offer;
        }

        /**
         * Last setter of ListBean; a new field needs its own matching getter and setter so that
         * field-based and accessor-based binding see the same underscore name.
         */
        public void setMin_offer(String min_offer) {
            this.min_offer = min_offer;
        }
    }
}

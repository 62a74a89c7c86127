/*
 * Holds one response message as a mutable bean: an integer code, an error text, and a nested
 * MsgBean that carries one order's details as a flat set of properties. Nothing is computed
 * anywhere; each setter stores its argument as given and each getter hands back the stored
 * reference, so the object carries exactly what a caller or a binder wrote into it. The outer
 * class and MsgBean share no state beyond the msg reference, and no call order is required. Fields
 * never set read as 0 for code and null for everything else, and most detail values, including
 * ones that look numeric, are Strings that readers must parse themselves.
 */
package cn.cyromex.basic.json;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and it leaves every field at its default until setters run.
 */
public class GrabOrderDetailMsg implements BaseMsg{

    /**
     * Kept as a primitive int, so a message whose code was never set reads as 0 rather than null;
     * nothing in this class interprets the value, so the meaning of each code lives with the
     * callers.
     */
    private int code;
    /**
     * The snake_case name is kept in both the field and its accessors (getError_info,
     * setError_info), so a field-based or property-based name lookup sees the same spelling;
     * renaming either side changes that name.
     */
    private String error_info;
    /**
     * Stays null when no detail object was set, so a chained read such as getMsg().getId() needs a
     * null check on getMsg() first.
     */
    private MsgBean msg;

    /**
     * Returns the raw stored number with no mapping or validation.
     */
    public int getCode() {
        return code;
    }

    public String getError_info() {
        return error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * None of the outer setters validate: negative codes, null error text or a null MsgBean are
     * all stored as given, and a second call simply overwrites the first.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created and filled without an outer instance; its only link to
     * the enclosing message is the outer msg field. Of its 77 fields, eight are typed Object and
     * the rest String, and equals and hashCode are not overridden, so two beans with the same id
     * still compare by identity.
     */
    public static class MsgBean {
        /**
         * The identifiers id and ord_num are plain Strings; nothing here enforces that they are
         * set, unique or numeric.
         */
        private String id;
        private String ord_num;
        private String shipper_id;
        private String browsed_num;
        private String carrier_id;
        /**
         * The name keeps the spelling creat_time. Time-like values here (creat_time, load_date,
         * stopdeal_time, ended_time, dispute_time, deal_time) are all Strings with no parsing, so
         * their format is whatever was stored and any date handling happens in the caller.
         */
        private String creat_time;
        private String state;
        private String cargo_type;
        private String cargo_type_id;
        /**
         * Weight and volume are text, not numbers: Double.parseDouble("12.5") gives 12.5, but
         * parsing null throws NullPointerException and parsing an empty or non-numeric string
         * throws NumberFormatException, so readers must guard both cases.
         */
        private String cargo_weight;
        private String cargo_volume;
        private String cargo_img;
        private String cargo_video;
        private String truck_type;
        private String truck_size;
        /**
         * Stored as a single String; if it holds several entries, splitting them is the reader's
         * job, since nothing here does it.
         */
        private String aim_list;
        private String rental_mode;
        private String rental_truck_type_id;
        private String rental_truck_size_id;
        private String case_info;
        /**
         * Longitude and latitude arrive as separate Strings and must both be parsed before use as
         * coordinates; either one may be null independently of the other.
         */
        private String case_lng;
        private String case_lat;
        /**
         * Each region level (province, city, county) is held as an id and a name side by side; no
         * code ties the pair together, so setting one never updates the other.
         */
        private String case_prov_id;
        private String case_prov_name;
        private String case_city_id;
        private String case_city_name;
        private String case_county_id;
        private String case_county_name;
        /**
         * Money-like values (freight, deal_money, pay_freight) are Strings too; parsing them into
         * BigDecimal keeps a value such as "0.10" exact instead of rounding it through double.
         */
        private String freight;
        private String load_date;
        private String load_mode;
        private String mark;
        private String case_link_man;
        private String case_link_tel;
        /**
         * The is_ properties are Strings, not booleans, so tests must compare the stored text;
         * null means the value was never set, which is distinct from any flag text.
         */
        private String is_shipper_stop_deal;
        private String stopdeal_time;
        private String reason_of_stop;
        private String is_carrier_stop_deal;
        private String is_carrier_del;
        private String is_shipper_del;
        private String is_carrier_eva;
        private String is_shipper_eva;
        /**
         * Truck and driver details are independent Strings; none of them is derived from truck_id
         * or driver_id, so changing an id leaves the matching name, plate or phone as it was.
         */
        private String truck_id;
        private String truck_brand;
        private String truck_plate_num;
        private String truck_img;
        private String driver_id;
        private String driver_name;
        private String driver_tel;
        private String deal_money;
        private String is_start;
        private String is_invoiced;
        private String pay_freight;
        private String shipper_headimg;
        private String shipper_name;
        private String shipper_tel;
        /**
         * Unlike shipper_headimg, this one is typed Object, so the stored value may be of any
         * type; a reader must check it with instanceof before casting rather than assume a String.
         */
        private Object carrier_headimg;
        private String old_oid;
        /**
         * All carrier evaluation values, including the three grade counts, are Object, whereas the
         * shipper grade counts further down are String, so code reading both sides cannot share
         * one typed path for the counts.
         */
        private Object carrier_eva_grade;
        private Object carrier_eva_strs;
        private Object carrier_eva_grade1_num;
        private Object carrier_eva_grade2_num;
        private Object carrier_eva_grade3_num;
        /**
         * The shipper's overall grade and evaluation text are Object like the carrier ones, even
         * though the shipper's per-grade counts that follow are String.
         */
        private Object shipper_eva_grade;
        private Object shipper_eva_strs;
        private String shipper_eva_grade1_num;
        private String shipper_eva_grade2_num;
        private String shipper_eva_grade3_num;
        /**
         * These text values sit beside rental_truck_type_id and rental_truck_size_id but are set
         * separately; nothing keeps a name consistent with its id.
         */
        private String rental_truck_type;
        private String rental_truck_size;
        private String carrier_name;
        private String carrier_tel;
        private String ended_time;
        private String dispute_time;
        private String deal_time;
        private String load_mode_id;
        /**
         * The last field; like the other image-related values it is kept as an opaque String.
         */
        private String return_bill_img;

        /**
         * Every MsgBean getter returns the field itself with no conversion, defaulting or copying;
         * an unset property reads as null.
         */
        public String getId() {
            return id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public String getShipper_id() {
            return shipper_id;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getState() {
            return state;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public String getCargo_type_id() {
            return cargo_type_id;
        }

        public String getCargo_weight() {
            return cargo_weight;
        }

        public String getCargo_volume() {
            return cargo_volume;
        }

        public String getCargo_img() {
            return cargo_img;
        }

        public String getCargo_video() {
            return cargo_video;
        }

        public String getTruck_type() {
            return truck_type;
        }

        public String getTruck_size() {
            return truck_size;
        }

        public String getAim_list() {
            return aim_list;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public String getRental_truck_type_id() {
            return rental_truck_type_id;
        }

        public String getRental_truck_size_id() {
            return rental_truck_size_id;
        }

        public String getCase_info() {
            return case_info;
        }

        public String getCase_lng() {
            return case_lng;
        }

        public String getCase_lat() {
            return case_lat;
        }

        public String getCase_prov_id() {
            return case_prov_id;
        }

        public String getCase_prov_name() {
            return case_prov_name;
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

        public String getFreight() {
            return freight;
        }

        public String getLoad_date() {
            return load_date;
        }

        public String getLoad_mode() {
            return load_mode;
        }

        public String getMark() {
            return mark;
        }

        public String getCase_link_man() {
            return case_link_man;
        }

        public String getCase_link_tel() {
            return case_link_tel;
        }

        public String getIs_shipper_stop_deal() {
            return is_shipper_stop_deal;
        }

        public String getStopdeal_time() {
            return stopdeal_time;
        }

        public String getReason_of_stop() {
            return reason_of_stop;
        }

        public String getIs_carrier_stop_deal() {
            return is_carrier_stop_deal;
        }

        public String getIs_carrier_del() {
            return is_carrier_del;
        }

        public String getIs_shipper_del() {
            return is_shipper_del;
        }

        public String getIs_carrier_eva() {
            return is_carrier_eva;
        }

        public String getIs_shipper_eva() {
            return is_shipper_eva;
        }

        public String getTruck_id() {
            return truck_id;
        }

        public String getTruck_brand() {
            return truck_brand;
        }

        public String getTruck_plate_num() {
            return truck_plate_num;
        }

        public String getTruck_img() {
            return truck_img;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_tel() {
            return driver_tel;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public String getIs_start() {
            return is_start;
        }

        public String getIs_invoiced() {
            return is_invoiced;
        }

        public String getPay_freight() {
            return pay_freight;
        }

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public String getShipper_name() {
            return shipper_name;
        }

        public String getShipper_tel() {
            return shipper_tel;
        }

        /**
         * Returns the stored Object unchanged, so the caller sees whatever runtime type was set
         * and must type-check before casting.
         */
        public Object getCarrier_headimg() {
            return carrier_headimg;
        }

        public String getOld_oid() {
            return old_oid;
        }

        /**
         * The carrier evaluation getters mirror their Object fields; a numeric-looking grade may
         * come back as any object type, so comparing it with a number needs a type check or a
         * conversion first.
         */
        public Object getCarrier_eva_grade() {
            return carrier_eva_grade;
        }

        public Object getCarrier_eva_strs() {
            return carrier_eva_strs;
        }

        public Object getCarrier_eva_grade1_num() {
            return carrier_eva_grade1_num;
        }

        public Object getCarrier_eva_grade2_num() {
            return carrier_eva_grade2_num;
        }

        public Object getCarrier_eva_grade3_num() {
            return carrier_eva_grade3_num;
        }

        public Object getShipper_eva_grade() {
            return shipper_eva_grade;
        }

        public Object getShipper_eva_strs() {
            return shipper_eva_strs;
        }

        /**
         * The shipper grade-count getters return String, so a count such as "3" must be parsed
         * with Integer.parseInt before arithmetic, and a null or empty value throws on that parse.
         */
        public String getShipper_eva_grade1_num() {
            return shipper_eva_grade1_num;
        }

        public String getShipper_eva_grade2_num() {
            return shipper_eva_grade2_num;
        }

        public String getShipper_eva_grade3_num() {
            return shipper_eva_grade3_num;
        }

        public String getRental_truck_type() {
            return rental_truck_type;
        }

        public String getRental_truck_size() {
            return rental_truck_size;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public String getCarrier_tel() {
            return carrier_tel;
        }

        public String getEnded_time() {
            return ended_time;
        }

        public String getDispute_time() {
            return dispute_time;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public String getLoad_mode_id() {
            return load_mode_id;
        }

        public String getReturn_bill_img() {
            return return_bill_img;
        }

        /**
         * MsgBean setters do no validation and no trimming: null, empty or malformed text is
         * stored as given, and repeating a call replaces the earlier value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public void setShipper_id(String shipper_id) {
            this.shipper_id = shipper_id;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public void setCargo_type_id(String cargo_type_id) {
            this.cargo_type_id = cargo_type_id;
        }

        public void setCargo_weight(String cargo_weight) {
            this.cargo_weight = cargo_weight;
        }

        public void setCargo_volume(String cargo_volume) {
            this.cargo_volume = cargo_volume;
        }

        public void setCargo_img(String cargo_img) {
            this.cargo_img = cargo_img;
        }

        public void setCargo_video(String cargo_video) {
            this.cargo_video = cargo_video;
        }

        public void setTruck_type(String truck_type) {
            this.truck_type = truck_type;
        }

        public void setTruck_size(String truck_size) {
            this.truck_size = truck_size;
        }

        public void setAim_list(String aim_list) {
            this.aim_list = aim_list;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
        }

        public void setRental_truck_type_id(String rental_truck_type_id) {
            this.rental_truck_type_id = rental_truck_type_id;
        }

        public void setRental_truck_size_id(String rental_truck_size_id) {
            this.rental_truck_size_id = rental_truck_size_id;
        }

        public void setCase_info(String case_info) {
            this.case_info = case_info;
        }

        public void setCase_lng(String case_lng) {
            this.case_lng = case_lng;
        }

        public void setCase_lat(String case_lat) {
            this.case_lat = case_lat;
        }

        public void setCase_prov_id(String case_prov_id) {
            this.case_prov_id = case_prov_id;
        }

        public void setCase_prov_name(String case_prov_name) {
            this.case_prov_name = case_prov_name;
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

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setLoad_date(String load_date) {
            this.load_date = load_date;
        }

        public void setLoad_mode(String load_mode) {
            this.load_mode = load_mode;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setCase_link_man(String case_link_man) {
            this.case_link_man = case_link_man;
        }

        public void setCase_link_tel(String case_link_tel) {
            this.case_link_tel = case_link_tel;
        }

        public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
            this.is_shipper_stop_deal = is_shipper_stop_deal;
        }

        public void setStopdeal_time(String stopdeal_time) {
            this.stopdeal_time = stopdeal_time;
        }

        public void setReason_of_stop(String reason_of_stop) {
            this.reason_of_stop = reason_of_stop;
        }

        public void setIs_carrier_stop_deal(String is_carrier_stop_deal) {
            this.is_carrier_stop_deal = is_carrier_stop_deal;
        }

        public void setIs_carrier_del(String is_carrier_del) {
            this.is_carrier_del = is_carrier_del;
        }

        public void setIs_shipper_del(String is_shipper_del) {
            this.is_shipper_del = is_shipper_del;
        }

        public void setIs_carrier_eva(String is_carrier_eva) {
            this.is_carrier_eva = is_carrier_eva;
        }

        public void setIs_shipper_eva(String is_shipper_eva) {
            this.is_shipper_eva = is_shipper_eva;
        }

        public void setTruck_id(String truck_id) {
            this.truck_id = truck_id;
        }

        public void setTruck_brand(String truck_brand) {
            this.truck_brand = truck_brand;
        }

        public void setTruck_plate_num(String truck_plate_num) {
            this.truck_plate_num = truck_plate_num;
        }

        public void setTruck_img(String truck_img) {
            this.truck_img = truck_img;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public void setDriver_tel(String driver_tel) {
            this.driver_tel = driver_tel;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public void setIs_invoiced(String is_invoiced) {
            this.is_invoiced = is_invoiced;
        }

        public void setPay_freight(String pay_freight) {
            this.pay_freight = pay_freight;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public void setShipper_name(String shipper_name) {
            this.shipper_name = shipper_name;
        }

        public void setShipper_tel(String shipper_tel) {
            this.shipper_tel = shipper_tel;
        }

        /**
         * Accepts any Object, so the type later returned by getCarrier_headimg depends entirely on
         * what the last caller passed here.
         */
        public void setCarrier_headimg(Object carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public void setOld_oid(String old_oid) {
            this.old_oid = old_oid;
        }

        /**
         * Carrier evaluation setters take Object, so no compile-time check stops a caller storing,
         * for example, an Integer in one bean and a String in another.
         */
        public void setCarrier_eva_grade(Object carrier_eva_grade) {
            this.carrier_eva_grade = carrier_eva_grade;
        }

        public void setCarrier_eva_strs(Object carrier_eva_strs) {
            this.carrier_eva_strs = carrier_eva_strs;
        }

        public void setCarrier_eva_grade1_num(Object carrier_eva_grade1_num) {
            this.carrier_eva_grade1_num = carrier_eva_grade1_num;
        }

        public void setCarrier_eva_grade2_num(Object carrier_eva_grade2_num) {
            this.carrier_eva_grade2_num = carrier_eva_grade2_num;
        }

        public void setCarrier_eva_grade3_num(Object carrier_eva_grade3_num) {
            this.carrier_eva_grade3_num = carrier_eva_grade3_num;
        }

        public void setShipper_eva_grade(Object shipper_eva_grade) {
            this.shipper_eva_grade = shipper_eva_grade;
        }

        public void setShipper_eva_strs(Object shipper_eva_strs) {
            this.shipper_eva_strs = shipper_eva_strs;
        }

        /**
         * Shipper grade-count setters take String, whereas their carrier counterparts take Object;
         * code that copies counts from one side to the other must convert explicitly.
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

        public void setRental_truck_type(String rental_truck_type) {
            this.rental_truck_type = rental_truck_type;
        }

        public void setRental_truck_size(String rental_truck_size) {
            this.rental_truck_size = rental_truck_size;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public void setCarrier_tel(String carrier_tel) {
            this.carrier_tel = carrier_tel;
        }

        /**
         * The ended, dispute and deal times are stored as raw text like the other time values;
         * nothing checks their order or format.
         */
        public void setEnded_time(String ended_time) {
            this.ended_time = ended_time;
        }

        public void setDispute_time(String dispute_time) {
            this.dispute_time = dispute_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public void setLoad_mode_id(String load_mode_id) {
            this.load_mode_id = load_mode_id;
        }

        /**
         * The final setter; like the rest it overwrites the field with no side effects on any
         * other property.
         */
        public void setReturn_bill_img(String return_bill_img) {
            this.return_bill_img = return_bill_img;
        }
    }
}

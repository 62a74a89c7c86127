/*
 * Holds one response in three layers: an int status code and an error text at the top, a MsgBean
 * payload with a text max value and a list of ListBean rows, and the rows themselves, each made
 * only of string fields. The code and error accessors override methods from BaseMsg, so code that
 * only knows BaseMsg can read and set the status without knowing the payload type. Nothing is
 * computed anywhere: each getter returns whatever its setter last stored, and until a setter runs,
 * objects read as null and the code reads as 0.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * Only the code and error_info accessors come from BaseMsg; getMsg and setMsg exist only on this
 * class, so reaching the payload needs the concrete type.
 */
public class BrowsingHistoryMsg implements BaseMsg {

    /**
     * Starts at 0 when unset, so reading 0 cannot tell an absent code from a real code of 0.
     */
    private int code;
    /**
     * Null until setMsg is called, so callers going on to getMsg().getList() must check both
     * levels for null.
     */
    private MsgBean msg;
    /**
     * Stored without any check, so null, empty and real text all pass through unchanged.
     */
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Returns the stored MsgBean itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Pairs the row list with a max value, and max is kept as text, so any numeric use of it needs
     * parsing by the caller.
     */
    public static class MsgBean {

        private String max;
        /**
         * May be null or an empty list, and the two stay distinct because no setter replaces one
         * with the other.
         */
        private List<ListBean> list;

        public String getMax() {
            return max;
        }

        /**
         * Returns the live list, so adding or removing rows through the result changes this
         * MsgBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setMax(String max) {
            this.max = max;
        }

        /**
         * Keeps the caller's reference without copying, so later changes the caller makes to that
         * list are visible here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list, in which every field is a String, including cargo_weight,
         * cargo_volume and load_date, so no format or range is enforced and callers must parse and
         * check such values themselves.
         */
        public static class ListBean {

            private String id;
            private String load_date;
            private String aim_list;
            private String case_prov_name;
            private String case_city_name;
            private String case_county_name;
            private String load_mode;
            private String cargo_type;
            private String cargo_weight;
            private String cargo_volume;
            private String rental_mode;
            private String rental_truck_type;
            private String rental_truck_size;
            private String shipper_name;
            /**
             * is_teled and teled_time are separate strings, and nothing here keeps them consistent
             * with each other.
             */
            private String is_teled;
            private String teled_time;
            private String mark;
            /**
             * Like every other field in the row, state is free text, with no set of allowed values
             * checked in this class.
             */
            private String state;
            private String oid;
            private String carrier_id;
            private String shipper_tel;
            private String time;
            private String shipper_headimg;

            public String getId() {
                return id;
            }

            public String getLoad_date() {
                return load_date;
            }

            public String getAim_list() {
                return aim_list;
            }

            public String getCase_prov_name() {
                return case_prov_name;
            }

            public String getCase_city_name() {
                return case_city_name;
            }

            public String getCase_county_name() {
                return case_county_name;
            }

            public String getLoad_mode() {
                return load_mode;
            }

            public String getCargo_type() {
                return cargo_type;
            }

            public String getCargo_weight() {
                return cargo_weight;
            }

            public String getCargo_volume() {
                return cargo_volume;
            }

            public String getRental_mode() {
                return rental_mode;
            }

            public String getRental_truck_type() {
                return rental_truck_type;
            }

            public String getRental_truck_size() {
                return rental_truck_size;
            }

            public String getShipper_name() {
                return shipper_name;
            }

            public String getIs_teled() {
                return is_teled;
            }

            public String getTeled_time() {
                return teled_time;
            }

            public String getMark() {
                return mark;
            }

            public String getState() {
                return state;
            }

            public String getOid() {
                return oid;
            }

            public String getCarrier_id() {
                return carrier_id;
            }

            public String getShipper_tel() {
                return shipper_tel;
            }

            public String getTime() {
                return time;
            }

            public String getShipper_headimg() {
                return shipper_headimg;
            }

            /**
             * Each setter in the row replaces its one field outright and accepts null or empty
             * values without checks.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setLoad_date(String load_date) {
                this.load_date = load_date;
            }

            public void setAim_list(String aim_list) {
                this.aim_list = aim_list;
            }

            public void setCase_prov_name(String case_prov_name) {
                this.case_prov_name = case_prov_name;
            }

            public void setCase_city_name(String case_city_name) {
                this.case_city_name = case_city_name;
            }

            public void setCase_county_name(String case_county_name) {
                this.case_county_name = case_county_name;
            }

            public void setLoad_mode(String load_mode) {
                this.load_mode = load_mode;
            }

            public void setCargo_type(String cargo_type) {
                this.cargo_type = cargo_type;
            }

            public void setCargo_weight(String cargo_weight) {
                this.cargo_weight = cargo_weight;
            }

            public void setCargo_volume(String cargo_volume) {
                this.cargo_volume = cargo_volume;
            }

            public void setRental_mode(String rental_mode) {
                this.rental_mode = rental_mode;
            }

            public void setRental_truck_type(String rental_truck_type) {
                this.rental_truck_type = rental_truck_type;
            }

            public void setRental_truck_size(String rental_truck_size) {
                this.rental_truck_size = rental_truck_size;
            }

            public void setShipper_name(String shipper_name) {
                this.shipper_name = shipper_name;
            }

            public void setIs_teled(String is_teled) {
                this.is_teled = is_teled;
            }

            public void setTeled_time(String teled_time) {
                this.teled_time = teled_time;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public void setCarrier_id(String carrier_id) {
                this.carrier_id = carrier_id;
            }

            public void setShipper_tel(String shipper_tel) {
                this.shipper_tel = shipper_tel;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setShipper_headimg(String shipper_headimg) {
                this.shipper_headimg = shipper_headimg;
            }
        }
    }
}

/*
 * Holds a response with the same outer shape as the other list message: an int code, an error
 * text, and a MsgBean payload carrying a text max value and a list of ListBean rows. Each row
 * keeps its values as strings, and several come as a name beside an id, such as cargo_type with
 * cargo_type_id and rental_truck_size with rental_truck_size_id, with nothing here tying the two
 * together. All accessors just read or overwrite one field, so objects stay null and the code
 * stays 0 until set.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * getCode, getError_info, setCode and setError_info satisfy BaseMsg, while the payload accessors
 * exist only on this class.
 */
public class DeliverFormListMsg implements BaseMsg {

    /**
     * Reads 0 when never set, so an unset code and a code of 0 look the same.
     */
    private int code;
    /**
     * Null until setMsg is called, so check it before reaching into the row list.
     */
    private MsgBean msg;
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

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
     * Same layout as the payload in the browsing history message, but it is a separate nested
     * class whose ListBean has different fields, so the two payload types cannot be swapped for
     * each other.
     */
    public static class MsgBean {

        private String max;
        /**
         * Stored by reference, so null, empty and populated lists all pass through setList
         * unchanged.
         */
        private List<ListBean> list;

        public String getMax() {
            return max;
        }

        /**
         * Returns the stored list itself, so edits made through it change this payload.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row, in which all fields are strings with no checks, so numeric-looking ones such as
         * cargo_weight, cargo_volume, cargo_lng and cargo_lat must be parsed and validated by
         * callers.
         */
        public static class ListBean {

            private String time;
            private String load_mode_id;
            /**
             * The case_prov_id, case_city_id and case_county_id fields and the prov_name,
             * city_name and county_name fields are set separately, and nothing here ties any of
             * them to one another.
             */
            private String case_prov_id;
            private String case_city_id;
            private String case_county_id;
            private String case_info;
            private String prov_name;
            private String city_name;
            private String county_name;
            private String cargo_type;
            /**
             * cargo_type_id sits beside cargo_type, and the same pattern repeats for
             * rental_truck_type and rental_truck_size; setting one field of such a pair leaves the
             * other as it was.
             */
            private String cargo_type_id;
            private String cargo_weight;
            private String cargo_volume;
            private String rental_mode;
            private String rental_truck_type;
            private String rental_truck_type_id;
            private String rental_truck_size;
            private String rental_truck_size_id;
            private String case_link_man;
            private String aim_list;
            private String shipper_id;
            private String id;
            private String mark;
            private String case_link_tel;
            /**
             * Coordinates are held as text, so a value like "abc" is accepted here and only fails
             * when a caller parses it; for example, Double.parseDouble("abc") throws
             * NumberFormatException.
             */
            private String cargo_lng;
            private String cargo_lat;

            public String getTime() {
                return time;
            }

            public String getLoad_mode_id() {
                return load_mode_id;
            }

            public String getCase_prov_id() {
                return case_prov_id;
            }

            public String getCase_city_id() {
                return case_city_id;
            }

            public String getCase_county_id() {
                return case_county_id;
            }

            public String getCase_info() {
                return case_info;
            }

            public String getProv_name() {
                return prov_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCounty_name() {
                return county_name;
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

            public String getRental_mode() {
                return rental_mode;
            }

            public String getRental_truck_type() {
                return rental_truck_type;
            }

            public String getRental_truck_type_id() {
                return rental_truck_type_id;
            }

            public String getRental_truck_size() {
                return rental_truck_size;
            }

            public String getRental_truck_size_id() {
                return rental_truck_size_id;
            }

            public String getCase_link_man() {
                return case_link_man;
            }

            public String getAim_list() {
                return aim_list;
            }

            public String getShipper_id() {
                return shipper_id;
            }

            public String getId() {
                return id;
            }

            public String getMark() {
                return mark;
            }

            public String getCase_link_tel() {
                return case_link_tel;
            }

            public String getCargo_lng() {
                return cargo_lng;
            }

            public String getCargo_lat() {
                return cargo_lat;
            }

            /**
             * Each setter overwrites its single field and touches no other, so a partial update
             * leaves the rest of the row unchanged.
             */
            public void setTime(String time) {
                this.time = time;
            }

            public void setLoad_mode_id(String load_mode_id) {
                this.load_mode_id = load_mode_id;
            }

            public void setCase_prov_id(String case_prov_id) {
                this.case_prov_id = case_prov_id;
            }

            public void setCase_city_id(String case_city_id) {
                this.case_city_id = case_city_id;
            }

            public void setCase_county_id(String case_county_id) {
                this.case_county_id = case_county_id;
            }

            public void setCase_info(String case_info) {
                this.case_info = case_info;
            }

            public void setProv_name(String prov_name) {
                this.prov_name = prov_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setCounty_name(String county_name) {
                this.county_name = county_name;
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

            public void setRental_mode(String rental_mode) {
                this.rental_mode = rental_mode;
            }

            public void setRental_truck_type(String rental_truck_type) {
                this.rental_truck_type = rental_truck_type;
            }

            public void setRental_truck_type_id(String rental_truck_type_id) {
                this.rental_truck_type_id = rental_truck_type_id;
            }

            public void setRental_truck_size(String rental_truck_size) {
                this.rental_truck_size = rental_truck_size;
            }

            public void setRental_truck_size_id(String rental_truck_size_id) {
                this.rental_truck_size_id = rental_truck_size_id;
            }

            public void setCase_link_man(String case_link_man) {
                this.case_link_man = case_link_man;
            }

            public void setAim_list(String aim_list) {
                this.aim_list = aim_list;
            }

            public void setShipper_id(String shipper_id) {
                this.shipper_id = shipper_id;
            }

            /**
             * id and shipper_id are distinct fields, and setId changes only the row's own id.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setCase_link_tel(String case_link_tel) {
                this.case_link_tel = case_link_tel;
            }

            public void setCargo_lng(String cargo_lng) {
                this.cargo_lng = cargo_lng;
            }

            public void setCargo_lat(String cargo_lat) {
                this.cargo_lat = cargo_lat;
            }
        }
    }
}

/*
 * Holds one company application record: identifiers, review status with its times and failure
 * reason, a split address with coordinates, and licence and photo fields. Every field is a String
 * with a plain getter and setter and no checks, so any field never set reads null. Nothing ties
 * check_state to pass_time or fail_reason.
 */
package cn.cyromex.owner.json;

public class PreCompanyMsg {

    /**
     * These identifiers are kept as text, so leading zeros survive. Compare them with equals, not
     * ==, because == tests object identity.
     */
    private String id;
    private String user_num;
    private String company_num;
    /**
     * Both times are raw text with no format parsed or checked here. Callers that need ordering or
     * arithmetic must parse them and handle null or malformed text.
     */
    private String apply_time;
    private String pass_time;
    private String company_name;
    /**
     * The status is free text and this class enforces no set of allowed values, so code that
     * branches on it must also cover null and unknown values.
     */
    private String check_state;
    private String legal_person;
    /**
     * The three region names and addr_info are separate fields. Joining them into one address is
     * left to callers, and any part may be null.
     */
    private String addr_prov_name;
    private String addr_city_name;
    private String addr_county_name;
    private String addr_info;
    /**
     * Latitude and longitude are strings, so guard Double.parseDouble: it throws
     * NullPointerException on null and NumberFormatException on empty or non-numeric text, for
     * example "" or "N/A".
     */
    private String addr_lat;
    private String addr_lng;
    private String license_img;
    private String license_code;
    private String door_header_img;
    private String visiting_card_img;
    /**
     * No code here links fail_reason to check_state, so it can be null or filled whatever the
     * status says.
     */
    private String fail_reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getPass_time() {
        return pass_time;
    }

    public void setPass_time(String pass_time) {
        this.pass_time = pass_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getAddr_prov_name() {
        return addr_prov_name;
    }

    public void setAddr_prov_name(String addr_prov_name) {
        this.addr_prov_name = addr_prov_name;
    }

    public String getAddr_city_name() {
        return addr_city_name;
    }

    public void setAddr_city_name(String addr_city_name) {
        this.addr_city_name = addr_city_name;
    }

    public String getAddr_county_name() {
        return addr_county_name;
    }

    public void setAddr_county_name(String addr_county_name) {
        this.addr_county_name = addr_county_name;
    }

    public String getAddr_info() {
        return addr_info;
    }

    public void setAddr_info(String addr_info) {
        this.addr_info = addr_info;
    }

    public String getAddr_lat() {
        return addr_lat;
    }

    public void setAddr_lat(String addr_lat) {
        this.addr_lat = addr_lat;
    }

    public String getAddr_lng() {
        return addr_lng;
    }

    public void setAddr_lng(String addr_lng) {
        this.addr_lng = addr_lng;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getLicense_code() {
        return license_code;
    }

    public void setLicense_code(String license_code) {
        this.license_code = license_code;
    }

    public String getDoor_header_img() {
        return door_header_img;
    }

    public void setDoor_header_img(String door_header_img) {
        this.door_header_img = door_header_img;
    }

    public String getVisiting_card_img() {
        return visiting_card_img;
    }

    public void setVisiting_card_img(String visiting_card_img) {
        this.visiting_card_img = visiting_card_img;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }
}

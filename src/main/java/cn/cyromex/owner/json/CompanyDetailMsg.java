/*
 * Carries one company record: name and number, check state, legal person, an address split into
 * province, city, county, detail text and addr_lat and addr_lng, license and image fields, an
 * is_real flag, and a user number, phone and name. Every field is a String with a bare getter and
 * setter and no annotations, so JSON keys must equal the underscored property names. No field is
 * parsed, checked or derived.
 */
package cn.cyromex.owner.json;

public class CompanyDetailMsg {

    /**
     * Property names follow the accessors, so getCompany_name maps to the key company_name; keep
     * accessor and key spelling in step when renaming.
     */
    private String company_name;
    private String company_num;
    /**
     * check_state and is_real are kept as raw strings; compare them as text, and treat null as an
     * absent key rather than a false or empty state.
     */
    private String check_state;
    private String legal_person;
    private String addr_prov_name;
    private String addr_city_name;
    private String addr_county_name;
    private String addr_info;
    /**
     * addr_lat and addr_lng are strings; parse them before any numeric use and handle null or
     * non-numeric text at that point.
     */
    private String addr_lat;
    private String addr_lng;
    /**
     * This field, door_header_img and visiting_card_img hold whatever string the server sends;
     * nothing here loads or checks them.
     */
    private String license_img;
    private String license_code;
    private String door_header_img;
    private String visiting_card_img;
    /**
     * The user_ fields sit beside the company fields in the same flat object; no nested user
     * object is built.
     */
    private String is_real;
    private String user_num;
    private String user_tel;
    private String user_name;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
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

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}

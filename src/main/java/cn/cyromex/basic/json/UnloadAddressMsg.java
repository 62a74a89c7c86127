/*
 * A plain holder for one unload address, not a BaseMsg, so NetCreator.call cannot parse a reply
 * into it on its own. It carries a contact, the province, city and county as id/name pairs, a
 * free-text detail and coordinates. Fastjson reads and writes it through these getters and
 * setters, whose names match the snake_case keys.
 */
package cn.cyromex.basic.json;

/**
 * One unload address of an order's aim_list.
 */
public class UnloadAddressMsg {
    private String aim_name;
    private String aim_tel;
    /**
     * Each region is held twice, as an id and as a display name. Nothing here checks that the two
     * agree, so code that changes a region must set both.
     */
    private String aim_prov_id;
    private String prov;
    private String aim_city_id;
    private String city;
    private String aim_county_id;
    private String county;
    private String aim_info;
    /**
     * Latitude and longitude are Strings, like the lat and lng that NetCreator.getNearbyCar sends.
     * Parse them before any distance math.
     */
    private String lat;
    private String lng;

    public String getAim_name() {
        return aim_name;
    }

    public void setAim_name(String aim_name) {
        this.aim_name = aim_name;
    }

    public String getAim_tel() {
        return aim_tel;
    }

    public void setAim_tel(String aim_tel) {
        this.aim_tel = aim_tel;
    }

    public String getAim_prov_id() {
        return aim_prov_id;
    }

    public void setAim_prov_id(String aim_prov_id) {
        this.aim_prov_id = aim_prov_id;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getAim_city_id() {
        return aim_city_id;
    }

    public void setAim_city_id(String aim_city_id) {
        this.aim_city_id = aim_city_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAim_county_id() {
        return aim_county_id;
    }

    public void setAim_county_id(String aim_county_id) {
        this.aim_county_id = aim_county_id;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAim_info() {
        return aim_info;
    }

    public void setAim_info(String aim_info) {
        this.aim_info = aim_info;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

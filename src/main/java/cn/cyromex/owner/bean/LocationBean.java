/*
 * Carries one location fix: latitude, longitude and the province, city and district names, each
 * set through its own setter. Only latitude, longitude and city can be read back; province and
 * district have setters but no getters.
 */
package cn.cyromex.owner.bean;

/**
 * One location fix (LocationUtil), handed on as EventMessage 2 or through its listener.
 */
public class LocationBean {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}

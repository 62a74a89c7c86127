/*
 * Holds seven values (address, distance, latitude, longitude, name, principal and telephone), each
 * kept in a private field and read or written only through its own getter and setter, with no
 * checks or conversion in between.
 */
package cn.cyromex.owner.json;

public class NearByServerBranchMsg {

    private String addr;
    /**
     * Unlike the coordinate and amount fields of the order classes, this is a double, not a
     * String, so it starts at 0.0 and an unset value cannot be told apart from a real zero.
     */
    private double distance;
    private double lat;
    private double lng;
    private String name;
    private String principal;
    private String tel;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}

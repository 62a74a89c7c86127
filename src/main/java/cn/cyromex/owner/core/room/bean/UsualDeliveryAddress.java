package cn.cyromex.owner.core.room.bean;

import androidx.room.Entity;

/**
 * A load (type 1) or unload (type 2) address the user has shipped from or to, kept per user tel.
 * The columns, their order and the key must stay as AppDatabase_Impl and
 * UsualDeliveryAddressDao_Impl have them: every column but mlat and mlng is NOT NULL there, so the
 * key fields must be set before an insert.
 */
@Entity(primaryKeys = {"provinceName", "cityName", "countyName", "info", "type", "userTel"})
public class UsualDeliveryAddress {

    private String provinceName;
    private String cityName;
    private String countyName;
    private String info;
    private String mlat;
    private String mlng;
    private int type;
    private String userTel;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMlat() {
        return mlat;
    }

    public void setMlat(String mlat) {
        this.mlat = mlat;
    }

    public String getMlng() {
        return mlng;
    }

    public void setMlng(String mlng) {
        this.mlng = mlng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Province, city, county and detail run together, as the address lists show them.
     */
    public String getAddressStr() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{provinceName, cityName, countyName, info}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}

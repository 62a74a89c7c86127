/*
 * Holds, as plain strings, the start and destination of a shipment (coordinates, province, city,
 * county, detailed address), the distance between them, cargo weight and volume, the invoice,
 * delivery and pack-up flags and a truck type id. It is filled either at once through the full
 * constructor or field by field through the no-argument constructor and setters; nothing is
 * validated, so any field may be null or empty.
 */
package cn.cyromex.owner.bean;

/*保存发货信息 发货的时候需要*/
public class DeliveryInfoBean {
    /**
     * Case fields hold the start point and Aim fields the destination, as the setter parameter
     * names show; coordinates stay strings and are never parsed here.
     */
    private String mCaseLat;
    private String mCaseLng;
    private String mAimLat;
    private String mAimLng;
    private String mDistance;
    private String mCaseCity;
    private String mAimCity;
    private String cargoWeight;
    private String cargoVolume;
    /**
     * The invoice, delivery and pack-up flags are strings, so callers must agree on the exact text
     * that means yes.
     */
    private String isNeedInvoice;
    private String caseProv;
    private String aimProv;

    /**
     * These accessors sit above the truckTypeId declaration; Java lets members refer to fields
     * declared later, so placement has no effect.
     */
    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    private String isNeedDelivery;
    private String isNeedPackUp;
    private String mCaseCounty;

    private String mAimCounty;
    private String mCaseDetail;
    private String mAimDetail;
    private String truckTypeId;

    public String getmCaseDetail() {
        return mCaseDetail;
    }

    public void setmCaseDetail(String mCaseDetail) {
        this.mCaseDetail = mCaseDetail;
    }

    public String getmAimDetail() {
        return mAimDetail;
    }

    public void setmAimDetail(String mAimDetail) {
        this.mAimDetail = mAimDetail;
    }

    public String getmCaseCounty() {
        return mCaseCounty;
    }

    public void setmCaseCounty(String mCaseCounty) {
        this.mCaseCounty = mCaseCounty;
    }

    public String getmAimCounty() {
        return mAimCounty;
    }

    public void setmAimCounty(String mAimCounty) {
        this.mAimCounty = mAimCounty;
    }

    public String getmAimCity() {
        return mAimCity;
    }

    public void setmAimCity(String mAimCity) {
        this.mAimCity = mAimCity;
    }

    /**
     * Takes nineteen strings in a fixed order: start and destination latitude and longitude,
     * distance, start and destination city, weight, volume, invoice flag, start and destination
     * province, delivery and pack-up flags, start and destination county, start and destination
     * detail, then truck type id. All are Strings, so swapping two arguments compiles silently and
     * stores values in the wrong fields.
     */
    public DeliveryInfoBean(String mCaseLat, String mCaseLng, String mAimLat, String mAimLng, String mDistance, String mCaseCity, String mAimCity, String cargoWeight, String cargoVolume, String isNeedInvoice, String caseProv, String aimProv, String isNeedDelivery, String isNeedPackUp, String mCaseCounty, String mAimCounty, String mCaseDetail, String mAimDetail,String truckTypeId) {
        this.mCaseLat = mCaseLat;
        this.mCaseLng = mCaseLng;
        this.mAimLat = mAimLat;
        this.mAimLng = mAimLng;
        this.mDistance = mDistance;
        this.mCaseCity = mCaseCity;
        this.mAimCity = mAimCity;
        this.cargoWeight = cargoWeight;
        this.cargoVolume = cargoVolume;
        this.isNeedInvoice = isNeedInvoice;
        this.caseProv = caseProv;
        this.aimProv = aimProv;
        this.isNeedDelivery = isNeedDelivery;
        this.isNeedPackUp = isNeedPackUp;
        this.mCaseCounty = mCaseCounty;
        this.mAimCounty = mAimCounty;
        this.mCaseDetail = mCaseDetail;
        this.mAimDetail = mAimDetail;
        this.truckTypeId=truckTypeId;
    }

    /**
     * Leaves every field null until a setter assigns it, so getters return null for anything not
     * yet set.
     */
    public DeliveryInfoBean() {
    }

    public String getmCaseLat() {
        return mCaseLat;
    }

    /**
     * Setter parameter names such as startLatitude differ from the field names, but each setter
     * assigns exactly its own field.
     */
    public void setmCaseLat(String startLatitude) {
        this.mCaseLat = startLatitude;
    }

    public String getmCaseLng() {
        return mCaseLng;
    }

    public void setmCaseLng(String startLongitude) {
        this.mCaseLng = startLongitude;
    }

    public String getmAimLat() {
        return mAimLat;
    }

    public void setmAimLat(String aimLatitude) {
        this.mAimLat = aimLatitude;
    }

    public String getmAimLng() {
        return mAimLng;
    }

    public void setmAimLng(String aimLongitude) {
        this.mAimLng = aimLongitude;
    }

    public String getmDistance() {
        return mDistance;
    }

    /**
     * Stores the text unchanged; the parameter is named kilometres, yet no conversion or range
     * check happens here.
     */
    public void setmDistance(String kilometres) {
        this.mDistance = kilometres;
    }

    public String getmCaseCity() {
        return mCaseCity;
    }

    public void setmCaseCity(String city) {
        this.mCaseCity = city;
    }

    /**
     * Weight and volume are kept as strings; any numeric parsing is left to the caller.
     */
    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getIsNeedInvoice() {
        return isNeedInvoice;
    }

    public void setIsNeedInvoice(String isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public String getCaseProv() {
        return caseProv;
    }

    public void setCaseProv(String caseProv) {
        this.caseProv = caseProv;
    }

    public String getAimProv() {
        return aimProv;
    }

    public void setAimProv(String aimProv) {
        this.aimProv = aimProv;
    }

    public String getIsNeedDelivery() {
        return isNeedDelivery;
    }

    public void setIsNeedDelivery(String isNeedDelivery) {
        this.isNeedDelivery = isNeedDelivery;
    }

    public String getIsNeedPackUp() {
        return isNeedPackUp;
    }

    public void setIsNeedPackUp(String isNeedPackUp) {
        this.isNeedPackUp = isNeedPackUp;
    }
}

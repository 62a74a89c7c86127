/*
 * Holds one record of three text properties: tel, name and plate_number. Its plate key is
 * plate_number, not the truck_plate_num used by DriverInfoMsg and BidderListMsg.
 */
package cn.cyromex.owner.json;

public class NearByCarDriverMsg {

    private String tel;
    private String name;
    private String plate_number;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }
}

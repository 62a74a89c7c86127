/*
 * Holds one record of five text properties: headimg, id, name, tel and truck_plate_num. Each is
 * null when its key is absent, and nothing here checks the format of a tel or a plate.
 */
package cn.cyromex.owner.json;

public class DriverInfoMsg {

    private String headimg;
    private String id;
    private String name;
    private String tel;
    /**
     * The accessor name getTruck_plate_num is what binds the key truck_plate_num; a camelCase
     * rename would stop it binding.
     */
    private String truck_plate_num;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }
}

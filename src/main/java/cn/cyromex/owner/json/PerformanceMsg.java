/*
 * Holds three invitation counts, one per user role, as plain ints with no logic linking them.
 */
package cn.cyromex.owner.json;

public class PerformanceMsg {

    /**
     * Each count is a primitive int, so a count that was never set reads 0 and looks the same as a
     * true zero.
     */
    private int invite_driver_num;//	司机人数
    private int invite_shipper_num;	//货主人数
    private int invite_carrier_num;		//承运商人数

    public int getInvite_driver_num() {
        return invite_driver_num;
    }

    public void setInvite_driver_num(int invite_driver_num) {
        this.invite_driver_num = invite_driver_num;
    }

    public int getInvite_shipper_num() {
        return invite_shipper_num;
    }

    public void setInvite_shipper_num(int invite_shipper_num) {
        this.invite_shipper_num = invite_shipper_num;
    }

    public int getInvite_carrier_num() {
        return invite_carrier_num;
    }

    public void setInvite_carrier_num(int invite_carrier_num) {
        this.invite_carrier_num = invite_carrier_num;
    }
}

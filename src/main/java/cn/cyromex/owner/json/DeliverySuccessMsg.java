/*
 * Holds the single ord_num string, bound through getOrd_num and setOrd_num.
 */
package cn.cyromex.owner.json;

public class DeliverySuccessMsg {

    private String ord_num;

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }
}

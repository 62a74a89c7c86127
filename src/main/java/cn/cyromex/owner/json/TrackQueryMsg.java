/*
 * Single-field mutable holder for ord_num, null until setOrd_num runs.
 */
package cn.cyromex.owner.json;

public class TrackQueryMsg {

    private String ord_num;

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }
}

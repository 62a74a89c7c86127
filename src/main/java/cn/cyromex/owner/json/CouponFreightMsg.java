/*
 * Holds two strings, coupon and new_much, bound by underscored property names and returned
 * unchanged by plain accessors.
 */
package cn.cyromex.owner.json;

public class CouponFreightMsg {

    private String coupon;
    private String new_much;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getNew_much() {
        return new_much;
    }

    public void setNew_much(String new_much) {
        this.new_much = new_much;
    }
}

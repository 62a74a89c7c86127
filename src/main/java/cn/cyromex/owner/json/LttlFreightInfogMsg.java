/*
 * Holds a fee breakdown bound by fastjson, where each @JSONField ties a camelCase field to its
 * snake_case key, such as allFreight to all_freight. freight is a String, depositBackTime a
 * primitive long and the six other amounts are Double.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

public class LttlFreightInfogMsg {
    @JSONField(name = "freight")
    private String freight;
    @JSONField(name = "service")
    private Double service;
    /**
     * Primitive, so it reads 0 when the key is absent, while the Double fields stay null.
     */
    @JSONField(name = "deposit_back_time")
    private long depositBackTime;
    @JSONField(name = "deposit")
    private Double deposit;
    @JSONField(name = "coupon")
    private Double coupon;
    @JSONField(name = "all_freight")
    private Double allFreight;
    @JSONField(name = "has_payed")
    private Double hasPayed;
    /**
     * Stored as given, never derived: all_freight 100.0 and has_payed 30.0 do not make this 70.0
     * here.
     */
    @JSONField(name = "need_pay")
    private Double needPay;
    public void setAllFreight(Double allFreight) {
        this.allFreight = allFreight;
    }

    public void setCoupon(Double coupon) {
        this.coupon = coupon;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setDepositBackTime(long depositBackTime) {
        this.depositBackTime = depositBackTime;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setHasPayed(Double hasPayed) {
        this.hasPayed = hasPayed;
    }

    public void setNeedPay(Double needPay) {
        this.needPay = needPay;
    }

    public void setService(Double service) {
        this.service = service;
    }

    public String getFreight() {
        return freight;
    }

    public Double getService() {
        return service;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getAllFreight() {
        return allFreight;
    }

    public Double getHasPayed() {
        return hasPayed;
    }

    public Double getNeedPay() {
        return needPay;
    }

    public Double getCoupon() {
        return coupon;
    }

    public long getDepositBackTime() {
        return depositBackTime;
    }


}

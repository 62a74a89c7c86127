/*
 * Holds four deposit figures decoded by fastjson into Double fields through @JSONField names. The
 * wire keys are spelled exactly as in the annotations, uncheck_depoist included, and changing that
 * spelling stops the value from binding.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

public class DepositMsg {

    @JSONField(name = "deposit_balance")
    private Double depositBalance;
    @JSONField(name = "private_deposit_balance")
    private Double privateDepositBalance;
    @JSONField(name = "uncheck_depoist")
    private Double uncheckDepoist;
    @JSONField(name = "uncheck_private_depoist")
    private Double uncheckPrivateDepoist;


    /**
     * Returns null when the key is absent, and unboxing that null into a double throws
     * NullPointerException.
     */
    public Double getDepositBalance() {
        return depositBalance;
    }

    public void setDepositBalance(Double depositBalance) {
        this.depositBalance = depositBalance;
    }

    public Double getPrivateDepositBalance() {
        return privateDepositBalance;
    }

    public void setPrivateDepositBalance(Double privateDepositBalance) {
        this.privateDepositBalance = privateDepositBalance;
    }

    /**
     * Returns primitive double, so a null value here reads as 0. The two
     * balance getters above return null instead.
     */
    public double getUncheckDepoist() {
        return uncheckDepoist == null ? 0 : uncheckDepoist;
    }

    /**
     * Takes a primitive, so a call always stores a number; null remains only if the setter is
     * never called.
     */
    public void setUncheckDepoist(double uncheckDepoist) {
        this.uncheckDepoist = uncheckDepoist;
    }

    public double getUncheckPrivateDepoist() {
        return uncheckPrivateDepoist == null ? 0 : uncheckPrivateDepoist;
    }

    public void setUncheckPrivateDepoist(double uncheckPrivateDepoist) {
        this.uncheckPrivateDepoist = uncheckPrivateDepoist;
    }
}

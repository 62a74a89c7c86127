/*
 * Holds a suggested freight quote: base and distance prices, a total, return and service charges,
 * three flag strings, deposit details and a list of integer percentages. Nothing computes total
 * from the other amounts. Each value is only what was last stored.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class RecommedFreightMsg {

    /**
     * The five amounts are primitive doubles, so an unset one reads 0.0, the same as a real zero.
     */
    private double starting_price;
    private double mileage_total;
    private double total;
    private double return_price;
    private double service_charge;
    /**
     * The three is_ flags are Strings rather than booleans, so they may also be null or any other
     * text. Test them with equals against a literal so that null does not throw.
     */
    private String is_mp;
    private String is_need_return;
    private String is_need_invoice;
    private double deposit; //定金
    /**
     * A long holds values past the int limit of 2147483647. An unset value reads 0.
     */
    private long deposit_back_time; //定金的支付时间
    /**
     * The list is null until set. The setter keeps the caller's list itself, so later edits to
     * that list show through getPercent. Elements are boxed Integers and may be null, and unboxing
     * a null element throws NullPointerException.
     */
    private List<Integer> percent;

    public double getStarting_price() {
        return starting_price;
    }

    public void setStarting_price(double starting_price) {
        this.starting_price = starting_price;
    }

    public double getMileage_total() {
        return mileage_total;
    }

    public void setMileage_total(double mileage_total) {
        this.mileage_total = mileage_total;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getReturn_price() {
        return return_price;
    }

    public void setReturn_price(double return_price) {
        this.return_price = return_price;
    }

    public double getService_charge() {
        return service_charge;
    }

    public void setService_charge(double service_charge) {
        this.service_charge = service_charge;
    }

    public String getIs_mp() {
        return is_mp;
    }

    public void setIs_mp(String is_mp) {
        this.is_mp = is_mp;
    }

    public String getIs_need_return() {
        return is_need_return;
    }

    public void setIs_need_return(String is_need_return) {
        this.is_need_return = is_need_return;
    }

    public String getIs_need_invoice() {
        return is_need_invoice;
    }

    public void setIs_need_invoice(String is_need_invoice) {
        this.is_need_invoice = is_need_invoice;
    }

    public List<Integer> getPercent() {
        return percent;
    }

    public void setPercent(List<Integer> percent) {
        this.percent = percent;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public long getDeposit_back_time() {
        return deposit_back_time;
    }

    public void setDeposit_back_time(long deposit_back_time) {
        this.deposit_back_time = deposit_back_time;
    }
}

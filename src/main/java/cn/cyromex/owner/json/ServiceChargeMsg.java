/*
 * Holds four charge values: a deposit with its time, a full freight amount and an invoice charge.
 * No logic links them. The doubles read 0.0 when unset.
 */
package cn.cyromex.owner.json;

public class ServiceChargeMsg {

    private double deposit; 				//定金
    /**
     * A long holds timestamps past the int limit without overflow. When absent it reads 0, the
     * same as a stored 0.
     */
    private long deposit_back_time;     		//定金的支付时间,服务器时间戳
    private double all_freight;			//全部运费
    private double invoice_charge;		//开票服务费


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

    public double getAll_freight() {
        return all_freight;
    }

    public void setAll_freight(double all_freight) {
        this.all_freight = all_freight;
    }

    public double getInvoice_charge() {
        return invoice_charge;
    }

    public void setInvoice_charge(double invoice_charge) {
        this.invoice_charge = invoice_charge;
    }


}

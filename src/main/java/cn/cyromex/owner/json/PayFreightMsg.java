/*
 * Holds a freight payment summary: six monetary amounts and a nested payee record. It has no
 * logic. Each getter returns exactly what the matching setter last stored, and no amount is
 * recomputed from the others. The payee record is attached only through setPayee_info and stays
 * null until then.
 */
package cn.cyromex.owner.json;

public class PayFreightMsg {

    /**
     * All six amounts are primitive doubles, so one that was never set reads 0.0, the same as a
     * real zero. Binary doubles hold decimals such as 0.1 only approximately, so round before
     * display or equality tests.
     */
    private double has_payed_money;
    private double need_pay;
    private double freight;
    private double deal_money;
    private double coupon;
    private double service_charge;
    /**
     * The setter stores the reference it is given, not a copy, so edits made through either
     * reference are seen by both.
     */
    private PayeeInfoBean payee_info;//收款人信息


    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(double deal_money) {
        this.deal_money = deal_money;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public double getService_charge() {
        return service_charge;
    }

    public void setService_charge(double service_charge) {
        this.service_charge = service_charge;
    }

    public double getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(double need_pay) {
        this.need_pay = need_pay;
    }

    public double getHas_payed_money() {
        return has_payed_money;
    }

    public void setHas_payed_money(double has_payed_money) {
        this.has_payed_money = has_payed_money;
    }

    public PayeeInfoBean getPayee_info() {
        return payee_info;
    }

    public void setPayee_info(PayeeInfoBean payee_info) {
        this.payee_info = payee_info;
    }

    /**
     * A static nested class, so it can be created without an enclosing PayFreightMsg. An unset id
     * reads 0 and the five text fields read null.
     */
    public static class PayeeInfoBean {

        private int id;
        private String tel;
        private String name;
        private String headimg;
        private String payee_relation;
        private String payee_relation_proof;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getPayee_relation() {
            return payee_relation;
        }

        public void setPayee_relation(String payee_relation) {
            this.payee_relation = payee_relation;
        }

        public String getPayee_relation_proof() {
            return payee_relation_proof;
        }

        public void setPayee_relation_proof(String payee_relation_proof) {
            this.payee_relation_proof = payee_relation_proof;
        }
    }
}

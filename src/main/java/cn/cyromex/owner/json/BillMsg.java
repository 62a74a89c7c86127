/*
 * Carries four text values in pairs: two money amounts and two counts, one each for deal and
 * deliver. None is parsed here, so a caller summing them must convert each one and decide how to
 * treat a null from an absent key.
 */
package cn.cyromex.owner.json;

public class BillMsg {

    /**
     * Money kept as a string, so "12.50" keeps the trailing zero that a double would drop.
     */
    private String invite_deal_money;
    private String invite_deliver_money;
    private String invite_deal_num;
    private String invite_deliver_num;

    public String getInvite_deal_money() {
        return invite_deal_money;
    }

    public void setInvite_deal_money(String invite_deal_money) {
        this.invite_deal_money = invite_deal_money;
    }

    public String getInvite_deliver_money() {
        return invite_deliver_money;
    }

    public void setInvite_deliver_money(String invite_deliver_money) {
        this.invite_deliver_money = invite_deliver_money;
    }

    public String getInvite_deal_num() {
        return invite_deal_num;
    }

    public void setInvite_deal_num(String invite_deal_num) {
        this.invite_deal_num = invite_deal_num;
    }

    public String getInvite_deliver_num() {
        return invite_deliver_num;
    }

    public void setInvite_deliver_num(String invite_deliver_num) {
        this.invite_deliver_num = invite_deliver_num;
    }
}

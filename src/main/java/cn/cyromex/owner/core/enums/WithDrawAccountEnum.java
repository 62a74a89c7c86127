package cn.cyromex.owner.core.enums;

/**
 * 提现方式： type   "1" for 微信  "2" for 支付宝  ""3" for 银行卡 "
 */
public enum WithDrawAccountEnum {
    /**
     * Codes differ from OutCashTypeEnum, where "1" means bank card rather than WeChat.
     */
    WX("1","微信"),ALI_PAY("2","支付宝"),BANK_CARD("3","银行卡");

    public String getType() {
        return type;
    }

    private String type;

    WithDrawAccountEnum(String type,String desc){
        this.type = type;
    }
}

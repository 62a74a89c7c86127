package cn.cyromex.owner.core.enums;

/**
 * 提现方式： type   "1" for 银行卡  "2" for 微信  ""3" for 支付宝
 */
public enum OutCashTypeEnum {
    /**
     * Codes differ from WithDrawAccountEnum, where "1" means WeChat rather than bank card.
     */
    BANK_CARD("1","银行卡"),WX("2","微信"),ALI_PAY("3","支付宝");

    public String getType() {
        return type;
    }

    private String type;

    OutCashTypeEnum(String type, String desc){
        this.type = type;
    }
}

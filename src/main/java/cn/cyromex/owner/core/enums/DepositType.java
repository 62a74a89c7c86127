/*
 * Maps the two deposit payment kinds to the string codes "1" and "2", which getDepositType
 * returns.
 */
package cn.cyromex.owner.core.enums;

/**
 * 保证金缴纳类型  type  "1" for 对公  "2" for 对私
 */
public enum DepositType {
    COMPANY_DEPOSIT("1","对公保证金"),PERSONAL_DEPOSIT("2","对私保证金");

    public String getDepositType() {
        return depositType;
    }

    private String depositType;

    DepositType(String depositType, String desc){
        this.depositType = depositType;
    }
}

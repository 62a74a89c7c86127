/*
 * Gives the two pricing modes the string codes "1" and "2", read through getCode.
 */
package cn.cyromex.owner.core.enums;

public enum MpEnum {
    IS_MP("1", "强制定价"),NOT_MP("2","非强制定价");

    private String code;

    public String getCode() {
        return code;
    }

    MpEnum(String code, String describe) {
        this.code = code;
    }
}

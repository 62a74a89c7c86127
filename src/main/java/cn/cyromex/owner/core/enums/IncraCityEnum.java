/*
 * Pairs the same-city and not-same-city cases with the string codes "1" and "2", read through
 * getCode.
 */
package cn.cyromex.owner.core.enums;

public enum IncraCityEnum {

    IS_INCRA_CITY("1","同城"), NOT_INCRA_CITY("2","非同城");


    public String getCode() {
        return code;
    }

    private String code;

    IncraCityEnum(String code, String desc){
        this.code = code;
    }

}

/*
 * Groups the int and string codes compared against status fields. Several groups reuse the same
 * text, e.g. "1" is both an ordinary company type and a company in check, so compare a field only
 * against its own group.
 */
package cn.cyromex.owner.app;

public class SunsState {
    public static final int TYPE_OWNER = 1;

    public static final String COMPANY_TYPE_NOT_SPECIAL = "1";//普通企业

    public static final String COMPANY_TYPE_IS_SPECIAL = "3";//专线企业

    public static final String COMPANY_IN_CHECK = "1";//认证中
    public static final String COMPANY_CERTIFIED = "2";//已认证
    public static final String COMPANY_AUTHENTICATION_FAILURE = "3";//认证失败

    public static final String COMPANY_NOT_AUTHENTICATION = "";//企业信息用户还没完善信息

    public static final String driverCertificationPass = "3"; //实名认证通过

    /**
     * A four-value set coded "1" to "4", running from not committed through review to pass or
     * fail.
     */
    public static final String cpUnCommit = "1";
    public static final String cpUnderReview = "2";
    public static final String cpApprovePass = "3";
    public static final String cpApproveFail = "4";

    public static final String isReal = "1";
    public static final String unReal = "2";

}

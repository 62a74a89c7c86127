/*
 * Holds one compile-time string constant for app-wide resource configuration.
 */
package cn.cyromex.owner.app;

//该类提供部分资源配置，如微信id
public class SunsRecource {
    public static final String wxAppId = "YOUR_WX_APP_ID";//微信id
}

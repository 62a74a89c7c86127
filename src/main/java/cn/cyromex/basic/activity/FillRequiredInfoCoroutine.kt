/*
 * Shows the activity's fixed prompt message and does nothing else.
 */
package cn.cyromex.basic.activity

fun fillRequiredInfo(activity: PaperInvoiceActivity){
    activity.showMessage("请填写必要的信息")
}

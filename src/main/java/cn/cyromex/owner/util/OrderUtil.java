/*
 * Decides from an invoice flag whether an order needs an invoice and whether its bonus hint shows,
 * reading the hint switch from SharedPreferences.
 */
package cn.cyromex.owner.util;

import cn.cyromex.owner.app.SunsType;

import com.blankj.utilcode.util.SPUtils;

/**
 * 新增订单类的判断逻辑
 */
public class OrderUtil {
    /**
     * 判断抢单是否需要开发票
     */
    public static boolean isNeedInvoice(String invoiceFlg) {
        return "1".equals(invoiceFlg);
    }

    /**
     * 需要开票时判断是否要进行展现开票提示语
     *
     * @param invoiceFlg 是否需要开票 1 需要
     * @return true 显示赠送发票提示语 false 不需要展示
     */
    public static boolean isShowInvoiceBonus(String invoiceFlg) {
        if (isNeedInvoice(invoiceFlg)) {
            return "1".equals(SPUtils.getInstance().getString(SunsType.IS_SHOW_INVOICE_BONUS.name()));
        }
        // Orders that need no invoice always show the hint; only "1" counts as needing one.
        return true;
    }

}

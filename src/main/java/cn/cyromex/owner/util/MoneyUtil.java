/*
 * Formats amounts to two decimals and builds HTML snippets that show a bonus amount, converting
 * cent values to yuan by dividing by 100.
 */
package cn.cyromex.owner.util;

/**
 * 钱具体的工具类
 */
public class MoneyUtil {

    /**
     * double 格式化成两位小数显示
     */
    public static final String getTwoDecemalMoneyByDouble(Double money) {
        return String.format("%.2f", money);
    }

    /**
     * string 格式化成两位小数显示
     */
    public static final String getTwoDecemalMoneyByString(String money) {
        // A string that is not a number makes Double.valueOf throw NumberFormatException.
        return String.format("%.2f", Double.valueOf(money));
    }

    /**
     * 获取指点金额，需要开票且不展示开票提示时返回"0"
     *
     * @param payAmt     金额（分）
     * @param invoiceFlg 1 是需要发票指点
     */
    public static final String getRewardMoney(Double payAmt, String invoiceFlg) {
        // Example: payAmt 1234.0 gives "12.34". Only invoiceFlg "1" with the bonus hint switched
        // off returns "0", an unformatted string.
        if (OrderUtil.isNeedInvoice(invoiceFlg)) {
            if (OrderUtil.isShowInvoiceBonus(invoiceFlg)) {
                return MoneyUtil.getTwoDecemalMoneyByDouble(payAmt / 100);
            } else {
                return "0";
            }
        }
        return MoneyUtil.getTwoDecemalMoneyByDouble(payAmt / 100);
    }

    /**
     * 获取有指点金额 返回style
     */
    public static final String getRewardMoneyStr(Double payAmt) {
        return "<font color='#F53B3B'>\u207A" + MoneyUtil.getTwoDecemalMoneyByDouble(payAmt / 100) + "元</font>";
    }

    /**
     * 获取无指点金额 返回style
     */
    public static final String getNoRewardMoneyStr() {
        // The zero is concatenated before ".00", giving a fixed 0.00 amount in grey.
        return "<font color='#333'>\u207A" + 0 + ".00元</font>";
    }
}

package cn.cyromex.owner.view.flowtag;

/**
 * Describe: 初始选中状态
 */
public interface OnInitSelectedPosition {
    /**
     * 设置初始选中状态
     * @param position 下标
     * @return true表示默认选中
     */
    boolean isSelectedPosition(int position);
}

package cn.cyromex.owner.view.flowtag;

import java.util.List;

/**
 * Describe: 条目选择监听
 */
public interface OnTagSelectListener {
    /**
     * 回调选中下标
     * @param parent FlowTagLayout
     * @param selectedList 选中下标的所有集合
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

package cn.cyromex.owner.view.flowtag;

import android.view.View;

/**
 * Describe: 条目点击监听
 */
public interface OnTagClickListener {
    /**
     * item点击
     * @param parent FlowTagLayout
     * @param view item的view
     * @param position 下标
     */
    void onItemClick(FlowTagLayout parent, View view, int position);
}

/*
 * Extends the quick-adapter view holder so each row view gets a data binding in the constructor,
 * which is kept for reuse.
 */
package cn.cyromex.owner.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Feature: RecyclerView 绑定系统viewBinding 初始化 支持
 */

public class BaseDataBindingHolder extends BaseViewHolder {

    private ViewDataBinding dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    /**
     * Replaces the binding created in the constructor; later getDataBinding calls return this one.
     */
    public void setDataBinding(ViewDataBinding dataBinding) {
        this.dataBinding = dataBinding;
    }
}

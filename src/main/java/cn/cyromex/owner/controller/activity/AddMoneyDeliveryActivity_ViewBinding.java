/*
 * Fills AddMoneyDeliveryActivity's four view fields from a root view and clears them again in
 * unbind(). No click listeners are attached, so it keeps no view references of its own beyond the
 * target.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AddMoneyDeliveryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(), which also marks the binding as released.
     */
    private AddMoneyDeliveryActivity target;

    @UiThread
    public AddMoneyDeliveryActivity_ViewBinding(AddMoneyDeliveryActivity target) {
        // Searches the window's decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMoneyDeliveryActivity_ViewBinding(AddMoneyDeliveryActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvAddMoneyDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_money_detail, "field 'rvAddMoneyDetail'", RecyclerView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMoneyDeliveryActivity target = this.target;
        // Calling unbind() twice throws IllegalStateException, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvAddMoneyDetail = null;
        target.tvText = null;
    }
}

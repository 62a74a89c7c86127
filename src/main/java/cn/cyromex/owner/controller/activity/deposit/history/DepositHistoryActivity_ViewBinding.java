/*
 * Binds the history activity's four view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view; the two-argument one takes any root view, and each
 * required lookup throws if the id is missing or has the wrong type. unbind drops the target
 * reference first, so it can succeed only once and a second call throws IllegalStateException.
 */
package cn.cyromex.owner.controller.activity.deposit.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepositHistoryActivity_ViewBinding implements Unbinder {
    private DepositHistoryActivity target;

    @UiThread
    public DepositHistoryActivity_ViewBinding(DepositHistoryActivity target) {
        // The decor view is the root of the window, so this form works only after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositHistoryActivity_ViewBinding(DepositHistoryActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvWithdrawalRecord = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_record, "field 'rvWithdrawalRecord'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so a repeated unbind sees null and
        // throws instead of running twice.
        this.target = null;

        // Drops the activity's references to its views so they are not held after unbinding.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvWithdrawalRecord = null;
        target.smartRefreshLayout = null;
    }
}

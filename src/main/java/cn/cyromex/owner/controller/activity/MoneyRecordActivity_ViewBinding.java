/*
 * Binds the toolbar title, toolbar, record list and refresh layout of MoneyRecordActivity into its
 * fields and nulls them on unbind. A binding instance can be unbound only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyRecordActivity_ViewBinding implements Unbinder {
    private MoneyRecordActivity target;

    @UiThread
    public MoneyRecordActivity_ViewBinding(MoneyRecordActivity target) {
        // Searches the activity's decor view when no root is supplied.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyRecordActivity_ViewBinding(MoneyRecordActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or the view has another type, and names the field in the
        // message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvMoneyRecord = Utils.findRequiredViewAsType(source, R.id.rv_money_record, "field 'rvMoneyRecord'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyRecordActivity target = this.target;
        // A second unbind is caught here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvMoneyRecord = null;
        target.refresh = null;
    }
}

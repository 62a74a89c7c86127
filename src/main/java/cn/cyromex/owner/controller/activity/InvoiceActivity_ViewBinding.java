/*
 * Binds the invoice screen's views into the fields of an InvoiceActivity and connects three of
 * them to its click handlers. The constructor finds each view by id under a root view and casts it
 * to the field's type. It also keeps the three clickable views in fields of this object, because
 * unbind needs them to detach their listeners. unbind clears the activity's view fields and these
 * stored views, and it can run only once for each binding.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the binding as already cleared.
     */
    private InvoiceActivity target;

    /**
     * This field and the next two hold only the views that received click listeners, so unbind can
     * remove those listeners after the activity's fields are nulled.
     */
    private View view2131297189;
    private View view2131297817;
    private View view2131296425;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // The window's decor view is the search root, so the activity's content view must be set
        // before this runs or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, and the description string names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // One lookup supplies both the field and the click source, so tvInvoiceHistory and the
        // view passed to clickEvent are the same object.
        view = Utils.findRequiredView(source, R.id.tv_invoice_history, "field 'tvInvoiceHistory' and method 'clickEvent'");
        target.tvInvoiceHistory = Utils.castView(view, R.id.tv_invoice_history, "field 'tvInvoiceHistory'", TextView.class);
        view2131297817 = view;
        // The debouncing base class drops repeated clicks that arrive in quick succession, then
        // forwards the clicked view to clickEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvInvoiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invoice_recycler_view, "field 'rvInvoiceRecyclerView'", RecyclerView.class);
        target.srInvoiceRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_invoice_refresh_layout, "field 'srInvoiceRefreshLayout'", SmartRefreshLayout.class);
        // A plain click listener drives onCheckBoxChanged, not a checked-state listener, and the
        // handler gets no view argument.
        view = Utils.findRequiredView(source, R.id.rb_invoice_all_choose, "field 'rbInvoiceAllChoose' and method 'onCheckBoxChanged'");
        target.rbInvoiceAllChoose = Utils.castView(view, R.id.rb_invoice_all_choose, "field 'rbInvoiceAllChoose'", RadioButton.class);
        view2131297189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxChanged();
            }
        });
        target.tvInvoiceChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_choose_num, "field 'tvInvoiceChooseNum'", TextView.class);
        target.tvInvoiceChooseNumTip = Utils.findRequiredViewAsType(source, R.id.tv_invoice_choose_num_tip, "field 'tvInvoiceChooseNumTip'", TextView.class);
        target.tvInvoiceChooseMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_choose_money, "field 'tvInvoiceChooseMoney'", TextView.class);
        target.tvInvoiceChooseMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_invoice_choose_money_tip, "field 'tvInvoiceChooseMoneyTip'", TextView.class);
        // The submit button is wired the same way, and getInvoice receives the clicked view.
        view = Utils.findRequiredView(source, R.id.btn_invoice_submit, "field 'btnInvoiceSubmit' and method 'getInvoice'");
        target.btnInvoiceSubmit = Utils.castView(view, R.id.btn_invoice_submit, "field 'btnInvoiceSubmit'", Button.class);
        view2131296425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getInvoice(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceActivity target = this.target;
        // A second unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field cleanup makes the check above fail on any later call.
        this.target = null;

        target.toolbarTitle = null;
        target.tvInvoiceHistory = null;
        target.toolbar = null;
        target.rvInvoiceRecyclerView = null;
        target.srInvoiceRefreshLayout = null;
        target.rbInvoiceAllChoose = null;
        target.tvInvoiceChooseNum = null;
        target.tvInvoiceChooseNumTip = null;
        target.tvInvoiceChooseMoney = null;
        target.tvInvoiceChooseMoneyTip = null;
        target.btnInvoiceSubmit = null;

        // Listeners are removed through the stored views because the matching activity fields were
        // nulled just above.
        view2131297817.setOnClickListener(null);
        view2131297817 = null;
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
        view2131296425.setOnClickListener(null);
        view2131296425 = null;
    }
}

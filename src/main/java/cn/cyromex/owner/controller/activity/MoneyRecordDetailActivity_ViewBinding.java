/*
 * Binds the twenty-four views of MoneyRecordDetailActivity into its fields and sets all of them
 * back to null on unbind. These are the header fields, the order section, the driver and charge
 * rows and the deposit block. Lookups happen once in the constructor, and a binding can be unbound
 * only once; until then the views stay reachable from the activity.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MoneyRecordDetailActivity_ViewBinding implements Unbinder {
    private MoneyRecordDetailActivity target;

    @UiThread
    public MoneyRecordDetailActivity_ViewBinding(MoneyRecordDetailActivity target) {
        // Without an explicit root, the whole decor view of the activity's window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyRecordDetailActivity_ViewBinding(MoneyRecordDetailActivity target, View source) {
        // Kept so unbind knows which activity to clear; a non-null value also marks the binding as
        // still live.
        this.target = target;

        // Each call throws if the id is absent from the layout or the view is not of the requested
        // type, with the quoted field name in the message. A missing view therefore fails at bind
        // time rather than at first use.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        // These five header views are filled on every successful response in showView.
        target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'", TextView.class);
        target.tvOrdNum = Utils.findRequiredViewAsType(source, R.id.tv_ord_num, "field 'tvOrdNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        // The views from here through the order container belong to the order section, which
        // showView fills only when destination detail exists.
        target.tvInfoOrdNum = Utils.findRequiredViewAsType(source, R.id.tv_info_ord_num, "field 'tvInfoOrdNum'", TextView.class);
        target.tvCaseAddress = Utils.findRequiredViewAsType(source, R.id.tv_case_address, "field 'tvCaseAddress'", TextView.class);
        target.tvAimAddress = Utils.findRequiredViewAsType(source, R.id.tv_aim_address, "field 'tvAimAddress'", TextView.class);
        target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.tv_cargo_type, "field 'tvCargoType'", TextView.class);
        target.tvCargoWeight = Utils.findRequiredViewAsType(source, R.id.tv_cargo_weight, "field 'tvCargoWeight'", TextView.class);
        target.tvCargoVolume = Utils.findRequiredViewAsType(source, R.id.tv_cargo_volume, "field 'tvCargoVolume'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_driver_tel, "field 'tvDriverTel'", TextView.class);
        target.llOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_container, "field 'llOrderContainer'", LinearLayout.class);
        // These two rows are hidden by showView when the driver name or phone is empty, and by the
        // deposit path before any request.
        target.rlDriverContainer = Utils.findRequiredViewAsType(source, R.id.rl_driver_container, "field 'rlDriverContainer'", RelativeLayout.class);
        target.rlTelContainer = Utils.findRequiredViewAsType(source, R.id.rl_tel_container, "field 'rlTelContainer'", RelativeLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.rlFreightContainer = Utils.findRequiredViewAsType(source, R.id.rl_freight_container, "field 'rlFreightContainer'", RelativeLayout.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        // Holds the deposit amount that showView formats to two decimals.
        target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
        target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
        // The deposit block, made visible only on the deposit path.
        target.llDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_deposit_container, "field 'llDepositContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyRecordDetailActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added to one list must
        // also be added to the other.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvActType = null;
        target.tvOrdNum = null;
        target.tvTime = null;
        target.tvMuch = null;
        target.tvMark = null;
        target.tvInfoOrdNum = null;
        target.tvCaseAddress = null;
        target.tvAimAddress = null;
        target.tvCargoType = null;
        target.tvCargoWeight = null;
        target.tvCargoVolume = null;
        target.tvDriverName = null;
        target.tvDriverTel = null;
        target.llOrderContainer = null;
        target.rlDriverContainer = null;
        target.rlTelContainer = null;
        target.tvFreight = null;
        target.rlFreightContainer = null;
        target.tvServiceCharge = null;
        target.tvDepositMoney = null;
        target.tvInvoiceMoney = null;
        target.llDepositContainer = null;
    }
}

/*
 * Connects TransitAgainActivity's annotated fields to the views in its layout. It also routes taps
 * on the delivery-history, cargo-name and submit views to clickEvent. The constructor looks up
 * each required view under the given root, by default the window's decor view, and keeps the three
 * clickable views so unbind can detach their listeners. unbind clears every reference and can
 * succeed only once per binding.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class TransitAgainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private TransitAgainActivity target;

    /**
     * These three views are held only so unbind can remove their click listeners after the
     * activity's fields are cleared.
     */
    private View deliveryHistoryView;  // 发零担记录
    private View cargoNameView;        // 货物名称
    private View submitView;           // 提交按钮

    @UiThread
    public TransitAgainActivity_ViewBinding(TransitAgainActivity target) {
        // With the decor view as the search root, every id below must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransitAgainActivity_ViewBinding(TransitAgainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when an id is absent or its
        // view has a different type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);

        target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
        target.tvTongchengLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng_load_address, "field 'tvTongchengLoadAddress'", TextView.class);
        target.tvTongchengUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng_unload_address, "field 'tvTongchengUnloadAddress'", TextView.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
        target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
        target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
        target.clTongChengAddress = Utils.findRequiredViewAsType(source, R.id.cl_tong_cheng_address, "field 'clTongChengAddress'", ConstraintLayout.class);

        target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);

        // Each clickable view is looked up once, assigned to its field, kept for unbind and given
        // a debouncing listener that forwards to clickEvent. clickEvent then applies its own
        // AntiShakeUtils check as well.
        view = Utils.findRequiredView(source, R.id.tv_delivery_history, "field 'tvDeliveryHistory' and method 'clickEvent'");
        //Utils是一个ButterKnife框架中的工具类，用于简化视图绑定（View Binding）和视图注入（View Injection）操作。castView方法的作用是将View类型的对象转换为指定的类型，
        // 并且同时完成对视图的类型安全性检查。
        target.tvDeliveryHistory = Utils.castView(view, R.id.tv_delivery_history, "field 'tvDeliveryHistory'", TextView.class);
        deliveryHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.et_cargo_name, "field 'etCargoName' and method 'clickEvent'");
        target.etCargoName = Utils.castView(view, R.id.et_cargo_name, "field 'etCargoName'", TextView.class);
        cargoNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The three cargo inputs are plain lookups with no listener attached.
        target.etCargoPackingNum = Utils.findRequiredViewAsType(source, R.id.et_cargo_packing_num, "field 'etCargoPackingNum'", EditText.class);
        target.etCargoWeight = Utils.findRequiredViewAsType(source, R.id.et_cargo_weight, "field 'etCargoWeight'", EditText.class);
        target.etCargoVolume = Utils.findRequiredViewAsType(source, R.id.et_cargo_volume, "field 'etCargoVolume'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickEvent'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TransitAgainActivity target = this.target;
        // A second call finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity holds no views after unbinding.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.textView26 = null;
        target.view7 = null;
        target.textView27 = null;
        target.tvTongchengLoadAddress = null;
        target.tvTongchengUnloadAddress = null;
        target.imageView5 = null;
        target.imageView6 = null;
        target.view8 = null;
        target.clTongChengAddress = null;
        target.tvTotalDistance = null;
        target.tvDeliveryHistory = null;
        target.etCargoName = null;
        target.etCargoPackingNum = null;
        target.etCargoWeight = null;
        target.etCargoVolume = null;
        target.tvSubmit = null;

        // Listeners are removed before the held references are dropped, so these views stop
        // calling clickEvent.
        deliveryHistoryView.setOnClickListener(null);
        deliveryHistoryView = null;
        cargoNameView.setOnClickListener(null);
        cargoNameView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}

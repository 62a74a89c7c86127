/*
 * Declares the typed binding for the lttl pay-freight layout. It exposes the toolbar, five freight
 * TextViews and the pay button as final fields, and holds the bindable LttlPayFreightViewModel.
 * The static inflate and bind methods create instances, while a concrete subclass supplies the
 * view model setter. The constructor registers the toolbar as a contained binding.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.order.lttlPayFreight.LttlPayFreightViewModel;

/**
 * Binding for R.layout.activity_lttl_pay_freight: the included toolbar, the order's freight figures and the pay
 * button, and the bindable LttlPayFreightViewModel.
 */
public abstract class ActivityLttlPayFreightBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvAllFreight;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvHasPayed;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvService;

  /**
   * Written by the subclass's setter and read back by getLttlPayFreightViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected LttlPayFreightViewModel mLttlPayFreightViewModel;

  protected ActivityLttlPayFreightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay,
      ToolbarBinding toolbarContainer, TextView tvAllFreight, TextView tvFreight, TextView tvHasPayed, TextView tvNeedPay,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.toolbarContainer = toolbarContainer;
    this.tvAllFreight = tvAllFreight;
    this.tvFreight = tvFreight;
    this.tvHasPayed = tvHasPayed;
    this.tvNeedPay = tvNeedPay;
    this.tvService = tvService;
    // Registering the toolbar as contained lets this binding pass its lifecycle owner and rebinds
    // down to the toolbar.
    setContainedBinding(this.toolbarContainer);
  }

  /**
   * The subclass decides whether setting the model marks anything dirty or requests a rebind.
   */
  public abstract void setLttlPayFreightViewModel(@Nullable LttlPayFreightViewModel lttlPayFreightViewModel);

  @Nullable
  public LttlPayFreightViewModel getLttlPayFreightViewModel() {
    return mLttlPayFreightViewModel;
  }

  @NonNull
  public static ActivityLttlPayFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload below takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLttlPayFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lttl_pay_freight into root when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<ActivityLttlPayFreightBinding>inflateInternal(inflater, R.layout.activity_lttl_pay_freight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLttlPayFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLttlPayFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityLttlPayFreightBinding>inflateInternal(inflater, R.layout.activity_lttl_pay_freight, null, false, component);
  }

  public static ActivityLttlPayFreightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLttlPayFreightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_lttl_pay_freight; the result is cast to this
    // type.
    return (ActivityLttlPayFreightBinding)bind(component, view, R.layout.activity_lttl_pay_freight);
  }
}

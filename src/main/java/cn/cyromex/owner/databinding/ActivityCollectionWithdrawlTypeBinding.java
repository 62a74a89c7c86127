/*
 * Holds typed references to the views of the withdrawal-method layout and to the bindable view
 * model. Instances come from the static inflate and bind methods, which all pass this layout id to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default one. A
 * concrete subclass for this layout must supply setCollectionWithDrawlTypeViewModel; the getter
 * only reads the protected field. Every view field is final and set once in the constructor.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeViewModel;

/**
 * Binding for R.layout.activity_collection_withdrawl_type: the choice of withdrawal method (bank
 * card, Alipay, WeChat), the included toolbar and the bindable CollectionWithDrawlTypeViewModel.
 */
public abstract class ActivityCollectionWithdrawlTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvUnbindAlipay;

  @NonNull
  public final TextView tvUnbindWx;

  @Bindable
  protected CollectionWithDrawlTypeViewModel mCollectionWithDrawlTypeViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the view
   * arguments come from the inflated layout.
   */
  protected ActivityCollectionWithdrawlTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioGroup rgType, RecyclerView rv, ToolbarBinding toolbarContainer, TextView tvBindCard,
      TextView tvBindWx, TextView tvUnbindAlipay, TextView tvUnbindWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgType = rgType;
    this.rv = rv;
    this.toolbarContainer = toolbarContainer;
    // Marks the included toolbar's binding as contained in this one, so the toolbar's rebind
    // requests are routed through this binding.
    setContainedBinding(this.toolbarContainer);
    this.tvBindCard = tvBindCard;
    this.tvBindWx = tvBindWx;
    this.tvUnbindAlipay = tvUnbindAlipay;
    this.tvUnbindWx = tvUnbindWx;
  }

  /**
   * Abstract: storing the model and any rebind happen in the concrete binding for this layout.
   */
  public abstract void setCollectionWithDrawlTypeViewModel(
      @Nullable CollectionWithDrawlTypeViewModel collectionWithDrawlTypeViewModel);

  @Nullable
  public CollectionWithDrawlTypeViewModel getCollectionWithDrawlTypeViewModel() {
    return mCollectionWithDrawlTypeViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, so the result's type
    // follows from the layout.
    return ViewDataBinding.<ActivityCollectionWithdrawlTypeBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout parameters from a container and is not attached anywhere.
    return ViewDataBinding.<ActivityCollectionWithdrawlTypeBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_type, null, false, component);
  }

  public static ActivityCollectionWithdrawlTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionWithdrawlTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the layout id resolves to
    // this binding type.
    return (ActivityCollectionWithdrawlTypeBinding)bind(component, view, R.layout.activity_collection_withdrawl_type);
  }
}

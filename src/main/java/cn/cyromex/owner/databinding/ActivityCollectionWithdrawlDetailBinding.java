/*
 * Declares the typed view holder for the activity_collection_withdrawl_detail layout: three image
 * views, four text views, the included toolbar binding and one bindable view-model variable with
 * an abstract setter. The concrete subclass stores the model and schedules a rebind. The getter
 * here only returns the last value set, which is null until a model is assigned. All inflate and
 * bind overloads pass the layout id to the ViewDataBinding helpers, using DataBindingUtil's
 * default component unless one is given.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail.CollectionWithDrawlDetailViewModel;

public abstract class ActivityCollectionWithdrawlDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayeeExplainImg;

  @NonNull
  public final ImageView ivPayeeFlowImg;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvMuch;

  @NonNull
  public final TextView tvOrdNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the view model assigned by the subclass setter; each binding pass reads its msg LiveData
   * through this field.
   */
  @Bindable
  protected CollectionWithDrawlDetailViewModel mCollectionWithDrawlDetailViewModel;

  protected ActivityCollectionWithdrawlDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayeeExplainImg, ImageView ivPayeeFlowImg,
      ImageView ivShowImg, ToolbarBinding toolbarContainer, TextView tvActType, TextView tvMuch,
      TextView tvOrdNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayeeExplainImg = ivPayeeExplainImg;
    this.ivPayeeFlowImg = ivPayeeFlowImg;
    this.ivShowImg = ivShowImg;
    this.toolbarContainer = toolbarContainer;
    // Ties the included toolbar binding to this binding, so toolbar updates flow through this one.
    setContainedBinding(this.toolbarContainer);
    this.tvActType = tvActType;
    this.tvMuch = tvMuch;
    this.tvOrdNum = tvOrdNum;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies property observers and schedules a
   * rebind. Passing null makes the next pass bind as though msg had no value.
   */
  public abstract void setCollectionWithDrawlDetailViewModel(
      @Nullable CollectionWithDrawlDetailViewModel collectionWithDrawlDetailViewModel);

  @Nullable
  public CollectionWithDrawlDetailViewModel getCollectionWithDrawlDetailViewModel() {
    return mCollectionWithDrawlDetailViewModel;
  }

  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionWithdrawlDetailBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (root null, attachToRoot false), so the returned root must be
    // attached by the caller.
    return ViewDataBinding.<ActivityCollectionWithdrawlDetailBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_detail, null, false, component);
  }

  public static ActivityCollectionWithdrawlDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionWithdrawlDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout; the cast depends on the runtime returning the
    // detail binding class for it.
    return (ActivityCollectionWithdrawlDetailBinding)bind(component, view, R.layout.activity_collection_withdrawl_detail);
  }
}

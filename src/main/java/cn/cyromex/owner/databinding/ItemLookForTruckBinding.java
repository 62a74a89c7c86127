/*
 * Declares the typed views and bindable item for one page of truck types. The generated Impl
 * subclass supplies setItem and fills the picture and texts. The arrows and the sub-type grid are
 * exposed so that screen code can wire paging and the grid's adapter. The static inflate and bind
 * methods build or attach the binding through ViewDataBinding for R.layout.item_look_for_truck.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.TruckTypeDTO;

/**
 * Binding for R.layout.item_look_for_truck: one page of truck types, with the truck picture, its load and size, the arrows to the neighbouring pages and the grid of sub-types.
 */
public abstract class ItemLookForTruckBinding extends ViewDataBinding {
  /**
   * The subclass loads the truck picture into this view from the item's image field.
   */
  @NonNull
  public final ImageView ivCarImage;

  /**
   * The arrows have no expressions bound to them, so any behaviour must be set by code that holds
   * this binding.
   */
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightBack;

  /**
   * This grid receives no data from the binding itself; its adapter and items come from outside.
   */
  @NonNull
  public final RecyclerView rvTruckType;

  @NonNull
  public final TextView tvThreeHigh;

  @NonNull
  public final TextView tvWeightVolume;

  /**
   * This field is written by the subclass's setItem and read by getItem. It is null until an item
   * is set.
   */
  @Bindable
  protected TruckTypeDTO mItem;

  /**
   * The subclass passes views already located by mapBindings, so these final fields never change
   * after construction.
   */
  protected ItemLookForTruckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCarImage, ImageView ivLeftBack, ImageView ivRightBack, RecyclerView rvTruckType, TextView tvThreeHigh, TextView tvWeightVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarImage = ivCarImage;
    this.ivLeftBack = ivLeftBack;
    this.ivRightBack = ivRightBack;
    this.rvTruckType = rvTruckType;
    this.tvThreeHigh = tvThreeHigh;
    this.tvWeightVolume = tvWeightVolume;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable TruckTypeDTO item);

  @Nullable
  public TruckTypeDTO getItem() {
    return mItem;
  }

  /**
   * These overloads add the default binding component and forward to the versions that take a
   * component.
   */
  @NonNull
  public static ItemLookForTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookForTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_look_for_truck, optionally into root, and returns the binding made
    // for the new view tree.
    return ViewDataBinding.<ItemLookForTruckBinding>inflateInternal(inflater, R.layout.item_look_for_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookForTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookForTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the page is returned detached, for a pager or
    // adapter to add later.
    return ViewDataBinding.<ItemLookForTruckBinding>inflateInternal(inflater, R.layout.item_look_for_truck, null, false, component);
  }

  public static ItemLookForTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookForTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from this layout and casts the result to this type.
    return (ItemLookForTruckBinding)bind(component, view, R.layout.item_look_for_truck);
  }
}

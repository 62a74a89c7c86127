/*
 * Declares the typed view fields and the bindable item of one freight withdrawal row. The
 * generated Impl subclass supplies setItem and the binding logic. The static inflate and bind
 * methods create or attach the binding for this layout and all delegate to ViewDataBinding.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CollectionWithdrawlMsg;

/**
 * Binding for R.layout.item_collection_withdrawl: one freight withdrawal row with its detail, apply and re-apply buttons.
 */
public abstract class ItemCollectionWithdrawlBinding extends ViewDataBinding {
  /**
   * The apply button is referenced directly so a list adapter can attach click handlers; its
   * visibility is driven from the item's withdrawal state.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnReApply;

  /**
   * This field is written only by the subclass's setItem and read back by getItem. It is null
   * until an item is set.
   */
  @Bindable
  protected CollectionWithdrawlMsg.ListBean mItem;

  /**
   * The subclass passes the already-located buttons here, so these fields are fixed for the
   * binding's lifetime.
   */
  protected ItemCollectionWithdrawlBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, Button btnDetail, Button btnReApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnDetail = btnDetail;
    this.btnReApply = btnReApply;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setItem(@Nullable CollectionWithdrawlMsg.ListBean item);

  @Nullable
  public CollectionWithdrawlMsg.ListBean getItem() {
    return mItem;
  }

  /**
   * These overloads supply the default binding component and forward to the component-taking
   * versions.
   */
  @NonNull
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_collection_withdrawl and returns the binding created
    // for its root.
    return ViewDataBinding.<ItemCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.item_collection_withdrawl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is created detached, and the caller adds
    // it to a container later.
    return ViewDataBinding.<ItemCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.item_collection_withdrawl, null, false, component);
  }

  public static ItemCollectionWithdrawlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionWithdrawlBinding bind(@NonNull View view, @Nullable Object component) {
    // This creates a binding for a view already inflated from this layout, cast to this type.
    return (ItemCollectionWithdrawlBinding)bind(component, view, R.layout.item_collection_withdrawl);
  }
}

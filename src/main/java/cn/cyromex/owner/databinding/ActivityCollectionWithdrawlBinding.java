/*
 * Declares the typed view holder for the activity_collection_withdrawl layout: a tab strip, an
 * included toolbar binding and a ViewPager2, all fixed at construction. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with this one layout id, so the data binding
 * runtime picks the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.owner.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCollectionWithdrawlBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityCollectionWithdrawlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayout, ToolbarBinding toolbarContainer,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.toolbarContainer = toolbarContainer;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests and pending
    // state are handled through this binding.
    setContainedBinding(this.toolbarContainer);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl, null, false, component);
  }

  public static ActivityCollectionWithdrawlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionWithdrawlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was already inflated from this same layout; the cast relies on the
    // runtime returning the matching binding class.
    return (ActivityCollectionWithdrawlBinding)bind(component, view, R.layout.activity_collection_withdrawl);
  }
}

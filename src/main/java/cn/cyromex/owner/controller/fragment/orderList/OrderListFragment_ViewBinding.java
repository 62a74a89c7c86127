/*
 * Fetches the TabLayout and ViewPager from the fragment's root into mTabLayout and mViewPager. The
 * layout ids tablayout and viewPager differ from the field names, so renaming either side needs a
 * matching change here.
 */
package cn.cyromex.owner.controller.fragment.orderList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds OrderListFragment's fields to the views of its layout; unbind() reverses it.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Throws IllegalStateException if either id is absent or holds another view type.
   */
  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null and must not be dereferenced.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

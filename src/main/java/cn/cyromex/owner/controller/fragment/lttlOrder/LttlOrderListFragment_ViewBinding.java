/*
 * Looks up the tab strip and the view pager in the fragment's root and stores them in the
 * fragment's tablayout and viewPager fields. unbind nulls them and clears target, so it may run
 * only once.
 */
package cn.cyromex.owner.controller.fragment.lttlOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds LttlOrderListFragment's fields to the views of its layout; unbind() reverses it.
 */
public class LttlOrderListFragment_ViewBinding implements Unbinder {
  private LttlOrderListFragment target;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType throw IllegalStateException
   * naming the field.
   */
  @UiThread
  public LttlOrderListFragment_ViewBinding(LttlOrderListFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LttlOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call fails at the check above.
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}

/*
 * Connects MyPerformanceAndBillActivity's fields to views found by id in a source view, and routes
 * clicks on the start-date, end-date and search views to the activity's clickEvent. The
 * constructor fills every field and installs the three listeners. unbind undoes this by clearing
 * the fields and detaching the listeners, and it can succeed only once per binding. The three
 * clickable views are kept in their own fields, because the activity's references are nulled
 * before the listeners are removed.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyPerformanceAndBillActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private MyPerformanceAndBillActivity target;

  /**
   * Kept here so unbind can still reach these views after the activity's fields are nulled.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSearchView;

  @UiThread
  public MyPerformanceAndBillActivity_ViewBinding(MyPerformanceAndBillActivity target) {
    // With no source given, lookups start from the activity window's decor view, so each id is
    // searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPerformanceAndBillActivity_ViewBinding(final MyPerformanceAndBillActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has another type, so a layout mismatch shows up at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Clickable views are found as plain View first and then cast, so one reference gets the
    // listener and is also saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'clickEvent'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Each listener forwards to clickEvent, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // textView25 is bound but gets no click handler.
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'clickEvent'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'clickEvent'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.llTip2 = Utils.findRequiredViewAsType(source, R.id.ll_tip2, "field 'llTip2'", LinearLayout.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.llTip3 = Utils.findRequiredViewAsType(source, R.id.ll_tip3, "field 'llTip3'", LinearLayout.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    target.llTip4 = Utils.findRequiredViewAsType(source, R.id.ll_tip4, "field 'llTip4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPerformanceAndBillActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity even if a later step throws.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.textView25 = null;
    target.tvEndTime = null;
    target.tvSearch = null;
    target.tvName1 = null;
    target.tvNum1 = null;
    target.llTip1 = null;
    target.tvName2 = null;
    target.tvNum2 = null;
    target.llTip2 = null;
    target.tvName3 = null;
    target.tvNum3 = null;
    target.llTip3 = null;
    target.tvName4 = null;
    target.tvNum4 = null;
    target.llTip4 = null;

    // Removing the listeners drops the anonymous classes that capture the final target parameter,
    // which still refers to the activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

/*
 * Finds each view of QueryTrackActivity's layout by id and stores it in the matching field. The
 * start-time, end-time and query views also get debouncing click listeners that all call
 * clickEvent. Those three views are kept so unbind() can detach the listeners after nulling every
 * bound field. Binding must happen after the layout is set, and unbind() may run only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds QueryTrackActivity's fields to the views of its layout and wires its click handlers; unbind() reverses it.
 */
public class QueryTrackActivity_ViewBinding implements Unbinder {
  private QueryTrackActivity target;

  private View tvStartTimeBoundView;

  private View tvEndTimeBoundView;

  private View btnQueryBoundView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public QueryTrackActivity_ViewBinding(QueryTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTrackActivity_ViewBinding(final QueryTrackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'clickEvent'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeBoundView = view;
    // ButterKnife's DebouncingOnClickListener ignores another click until the pending one has been
    // handled. clickEvent then applies its own AntiShakeUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'clickEvent'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'clickEvent'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    btnQueryBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The title, toolbar and both edit texts only need fields, so they are looked up and cast in
    // one call without listeners.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etPlateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'etPlateNum'", EditText.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTrackActivity target = this.target;
    // The first unbind() sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etPlateNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etPayPwd = null;
    target.btnQuery = null;

    // The listeners reach the activity through target, so clearing them stops the views from
    // keeping it reachable.
    tvStartTimeBoundView.setOnClickListener(null);
    tvStartTimeBoundView = null;
    tvEndTimeBoundView.setOnClickListener(null);
    tvEndTimeBoundView = null;
    btnQueryBoundView.setOnClickListener(null);
    btnQueryBoundView = null;
  }
}

/*
 * Connects DeliveryFragment's annotated fields to views in its inflated layout and sends clicks on
 * ll_remind to clickEvent. The constructor fills each field, and unbind clears them and detaches
 * the listener; unbind may run only once.
 */
package cn.cyromex.owner.controller.fragment.newdelivery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class DeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and its null value then marks the bindings as cleared.
   */
  private DeliveryFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llRemindView;

  @UiThread
  public DeliveryFragment_ViewBinding(final DeliveryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the view is missing or has the wrong type, and the description string
    // names the field in the error.
    target.scControl = Utils.findRequiredViewAsType(source, R.id.sc_control, "field 'scControl'", SegmentControl.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    // ll_remind is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'clickEvent'");
    target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    llRemindView = view;
    // The debouncing listener filters rapid repeated taps before clickEvent runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scControl = null;
    target.toolbar = null;
    target.flTabContainer = null;
    target.ivRemind = null;
    target.tvMax = null;
    target.llRemind = null;

    // Removing the listener drops the view's reference to the fragment.
    llRemindView.setOnClickListener(null);
    llRemindView = null;
  }
}

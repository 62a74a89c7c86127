/*
 * Looks up the recommended-activity screen's toolbar, icons, labels and three clickable container
 * views in a view tree, writes them into the activity's fields, and undoes this in unbind. All
 * three ConstraintLayout containers forward clicks to the activity's single clickEvent method.
 * That method receives the tapped view, so it must tell the containers apart itself. Each
 * container is also kept in a private field here, because unbind still needs it to remove the
 * listener after the activity's own reference has been cleared.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyRecommendedActivity_ViewBinding implements Unbinder {
  private MyRecommendedActivity target;

  private View clPerformanceView;

  private View clBillView;

  private View clQrCodeView;

  @UiThread
  public MyRecommendedActivity_ViewBinding(MyRecommendedActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecommendedActivity_ViewBinding(final MyRecommendedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivMyPerformance = Utils.findRequiredViewAsType(source, R.id.iv_my_performance, "field 'ivMyPerformance'", ImageView.class);
    target.tvMyPerformance = Utils.findRequiredViewAsType(source, R.id.tv_my_performance, "field 'tvMyPerformance'", TextView.class);
    // Fetched once as a plain View so the same object can be cast into the field and also given
    // the listener; the description names both uses for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.cl_performance, "field 'clPerformance' and method 'clickEvent'");
    target.clPerformance = Utils.castView(view, R.id.cl_performance, "field 'clPerformance'", ConstraintLayout.class);
    clPerformanceView = view;
    // The debouncing listener swallows rapid repeated clicks before calling clickEvent with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivMyBill = Utils.findRequiredViewAsType(source, R.id.iv_my_bill, "field 'ivMyBill'", ImageView.class);
    target.tvMyBill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bill, "field 'clBill' and method 'clickEvent'");
    target.clBill = Utils.castView(view, R.id.cl_bill, "field 'clBill'", ConstraintLayout.class);
    clBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivMyCode = Utils.findRequiredViewAsType(source, R.id.iv_my_code, "field 'ivMyCode'", ImageView.class);
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_qr_code, "field 'clQrCode' and method 'clickEvent'");
    target.clQrCode = Utils.castView(view, R.id.cl_qr_code, "field 'clQrCode'", ConstraintLayout.class);
    clQrCodeView = view;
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
    MyRecommendedActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivMyPerformance = null;
    target.tvMyPerformance = null;
    target.clPerformance = null;
    target.ivMyBill = null;
    target.tvMyBill = null;
    target.clBill = null;
    target.ivMyCode = null;
    target.tvMyCode = null;
    target.clQrCode = null;

    // Listeners are removed through the locally kept views, since the activity fields above are
    // already null.
    clPerformanceView.setOnClickListener(null);
    clPerformanceView = null;
    clBillView.setOnClickListener(null);
    clBillView = null;
    clQrCodeView.setOnClickListener(null);
    clQrCodeView = null;
  }
}

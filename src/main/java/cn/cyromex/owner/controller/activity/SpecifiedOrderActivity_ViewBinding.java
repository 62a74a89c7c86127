/*
 * Binds a SpecifiedOrderActivity's views by finding each required view in a source view and
 * assigning it to the activity's matching field. Four of those views also get a debouncing click
 * listener that forwards to the activity's clickEvent. This object keeps its own references to
 * those four views so that unbind can detach their listeners later. unbind clears the activity's
 * fields and the listeners, and it may run only once per binding: a second call throws.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class SpecifiedOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SpecifiedOrderActivity target;

  /**
   * This and the next three fields exist only so unbind can remove the listeners; they stay valid
   * after the activity's own fields are nulled.
   */
  private View tvDriverSearchView;

  private View tvSearchCompanyView;

  private View tvAddBtnView;

  private View textView25View;

  @UiThread
  public SpecifiedOrderActivity_ViewBinding(SpecifiedOrderActivity target) {
    // Uses the activity window's decor view as the lookup root, so the content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecifiedOrderActivity_ViewBinding(final SpecifiedOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source hierarchy or the view is
    // not of the given class; the description string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // Found first as a plain View so the same reference can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_driver_search, "field 'tvDriverSearch' and method 'clickEvent'");
    target.tvDriverSearch = Utils.castView(view, R.id.tv_driver_search, "field 'tvDriverSearch'", TextView.class);
    tvDriverSearchView = view;
    // The debouncing listener drops a second tap that arrives while a click is still being
    // dispatched. All four listeners call the same clickEvent, so the activity must tell them
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_company, "field 'tvSearchCompany' and method 'clickEvent'");
    target.tvSearchCompany = Utils.castView(view, R.id.tv_search_company, "field 'tvSearchCompany'", TextView.class);
    tvSearchCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'clickEvent'");
    target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", Button.class);
    tvAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView25, "field 'textView25' and method 'clickEvent'");
    target.textView25 = Utils.castView(view, R.id.textView25, "field 'textView25'", TextView.class);
    textView25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.clSearchInfo = Utils.findRequiredViewAsType(source, R.id.cl_search_info, "field 'clSearchInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecifiedOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before anything else, so any later unbind fails at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etTel = null;
    target.tvDriverSearch = null;
    target.tvSearchCompany = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvPlateNumber = null;
    target.tvAddBtn = null;
    target.textView22 = null;
    target.textView25 = null;
    target.clSearchInfo = null;

    // Listeners are removed through the views held here, because the activity's fields were
    // already nulled above.
    tvDriverSearchView.setOnClickListener(null);
    tvDriverSearchView = null;
    tvSearchCompanyView.setOnClickListener(null);
    tvSearchCompanyView = null;
    tvAddBtnView.setOnClickListener(null);
    tvAddBtnView = null;
    textView25View.setOnClickListener(null);
    textView25View = null;
  }
}

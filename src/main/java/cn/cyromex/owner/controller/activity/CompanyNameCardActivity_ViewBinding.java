/*
 * Binds CompanyNameCardActivity's annotated fields to views in its layout, wires the link and
 * show-more clicks to the activity's handlers, and releases all of it in unbind. Construction
 * looks up each id in the source view and fails if a required view is missing or has the wrong
 * type. The two clickable views are kept so unbind can detach their listeners. unbind may run only
 * once; it clears every bound field and listener so the activity no longer references its views.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class CompanyNameCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CompanyNameCardActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View linkHimView;

  private View showMoreView;

  @UiThread
  public CompanyNameCardActivity_ViewBinding(CompanyNameCardActivity target) {
    // The window's decor view is the root of the whole activity, so every id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameCardActivity_ViewBinding(final CompanyNameCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'ivCompanyAvatar'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLinkerName = Utils.findRequiredViewAsType(source, R.id.tv_linker_name, "field 'tvLinkerName'", TextView.class);
    target.tvLinkerTel = Utils.findRequiredViewAsType(source, R.id.tv_linker_tel, "field 'tvLinkerTel'", TextView.class);
    // One lookup serves both the field and the click method; castView then checks the type for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_linkhim, "field 'tvLinkhim' and method 'linkHim'");
    target.tvLinkhim = Utils.castView(view, R.id.tv_linkhim, "field 'tvLinkhim'", TextView.class);
    linkHimView = view;
    // A debounced listener forwards to linkHim, which also applies its own anti-shake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkHim(p0);
      }
    });
    target.tvLinkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_linker_address, "field 'tvLinkerAddress'", TextView.class);
    target.tvRouteNumber = Utils.findRequiredViewAsType(source, R.id.tv_route_number, "field 'tvRouteNumber'", TextView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
    target.cvRoute = Utils.findRequiredViewAsType(source, R.id.cv_route, "field 'cvRoute'", CardView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'showMore'");
    target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNameCardActivity target = this.target;
    // Calling unbind twice throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivCompanyAvatar = null;
    target.tvCompanyName = null;
    target.tvLinkerName = null;
    target.tvLinkerTel = null;
    target.tvLinkhim = null;
    target.tvLinkerAddress = null;
    target.tvRouteNumber = null;
    target.rvRoute = null;
    target.cvRoute = null;
    target.rvImage = null;
    target.tvCertification = null;
    target.tvShowMore = null;

    // Listeners are removed so the views stop holding the anonymous classes that reference the
    // activity.
    linkHimView.setOnClickListener(null);
    linkHimView = null;
    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}

/*
 * Looks up each required view by id in the source view and casts it into the activity's field. The
 * picture view and the submit button also get debouncing click listeners that call clickEvent.
 * Those two views are kept in fields so unbind() can remove their listeners. unbind() also nulls
 * the activity's fields and may run only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds UploadHeadImgActivity's fields to views in the inflated layout and routes taps on its clickable views to clickEvent.
 */
public class UploadHeadImgActivity_ViewBinding implements Unbinder {
  private UploadHeadImgActivity target;

  private View ivHeadImgView;

  private View btnSubmitView;

  @UiThread
  public UploadHeadImgActivity_ViewBinding(UploadHeadImgActivity target) {
    // With no source view given, lookups start at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadHeadImgActivity_ViewBinding(final UploadHeadImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The view is fetched as a plain View so one reference serves both the cast field and the
    // listener holder kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'clickEvent'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    ivHeadImgView = view;
    // DebouncingOnClickListener filters rapid repeat taps before clickEvent, on top of the
    // activity's own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickEvent'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    UploadHeadImgActivity target = this.target;
    // target is null only after a first unbind(), so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHeadImg = null;
    target.btnSubmit = null;

    // Removing the listeners stops these views from still referencing the activity after
    // unbinding.
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

/*
 * Connects UploadImageActivity to its layout. The picture and submit views are found and cast into
 * their fields, then given debouncing listeners that forward to clickEvent. After that, the title,
 * toolbar and note fields are filled by id and type. Each lookup throws if its id is missing from
 * the source view. unbind() clears the activity's fields and both listeners, and it throws on a
 * second call.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds UploadImageActivity's fields to the views of its layout and wires its click handlers; unbind() reverses it.
 */
public class UploadImageActivity_ViewBinding implements Unbinder {
  private UploadImageActivity target;

  private View ivUploadImgBoundView;

  private View btnSubmitBoundView;

  @UiThread
  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    // With no source view, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so one reference serves both the cast field and the listener holder
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'clickEvent'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    ivUploadImgBoundView = view;
    // Each tap passes through the debouncer, then reaches clickEvent, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickEvent'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The note field has no click binding, so it is bound by type only and keeps no stored view.
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageActivity target = this.target;
    // this.target serves as the bound flag: it is null only after a first unbind(), so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivUploadImg = null;
    target.etMark = null;
    target.btnSubmit = null;

    // Detaching the listeners drops the views' references back to the activity.
    ivUploadImgBoundView.setOnClickListener(null);
    ivUploadImgBoundView = null;
    btnSubmitBoundView.setOnClickListener(null);
    btnSubmitBoundView = null;
  }
}

/*
 * Binds the three views of ReceiptImgActivity's layout into its fields and clears them again on
 * unbind. Unbind works only once, because it nulls the stored target first and throws on a second
 * call.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ReceiptImgActivity_ViewBinding implements Unbinder {
  private ReceiptImgActivity target;

  @UiThread
  public ReceiptImgActivity_ViewBinding(ReceiptImgActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's layout must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptImgActivity_ViewBinding(ReceiptImgActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivUploadImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivUploadImg = null;
  }
}

/*
 * Binds PersonalInfoActivity's toolbar, title, name, phone and two image views to views under a
 * root. Both image views get a debounced click listener that calls showImg with the tapped view.
 * unbind nulls the six fields and then detaches the two listeners through the views kept for that
 * purpose. It throws if it is called a second time.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Kept so unbind can detach the click listener after target.ivHeadImg has been nulled.
   */
  private View ivHeadImgBoundView;

  private View ivHeadImg2BoundView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The decor view is the lookup root, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The image is looked up once as a View so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'showImg'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    ivHeadImgBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // The second image uses the same showImg handler; the view passed in is what tells the two
    // images apart.
    view = Utils.findRequiredView(source, R.id.iv_head_img2, "field 'ivHeadImg2' and method 'showImg'");
    target.ivHeadImg2 = Utils.castView(view, R.id.iv_head_img2, "field 'ivHeadImg2'", CircleImageView.class);
    ivHeadImg2BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvTel = null;
    target.ivHeadImg2 = null;

    // Removing the listeners drops their references to the activity.
    ivHeadImgBoundView.setOnClickListener(null);
    ivHeadImgBoundView = null;
    ivHeadImg2BoundView.setOnClickListener(null);
    ivHeadImg2BoundView = null;
  }
}

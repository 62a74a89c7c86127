/*
 * Sets CommentOrderActivity's header, grade, tag-container and submit fields from views under a
 * source view. It wires btn_submit to submit through a DebouncingOnClickListener. unbind nulls
 * every field set here, detaches that listener, and throws if run a second time. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds CommentOrderActivity's fields to the views of its layout and wires its click handlers; unbind() reverses it.
 */
public class CommentOrderActivity_ViewBinding implements Unbinder {
  private CommentOrderActivity target;

  /**
   * Kept so unbind can detach the click listener from the view it was attached to.
   */
  private View btnSubmitBoundView;

  @UiThread
  public CommentOrderActivity_ViewBinding(CommentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentOrderActivity_ViewBinding(final CommentOrderActivity target, View source) {
    this.target = target;

    View view;
    // btn_submit is looked up once for both the field and the click, and the description names
    // both for the error thrown if it is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitBoundView = view;
    // Clicks pass this debouncing listener and then the AntiShakeUtils check inside submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // The grade group and its three buttons must all exist with these types, or the lookup throws
    // before the activity uses them.
    target.rgGrade = Utils.findRequiredViewAsType(source, R.id.rg_grade, "field 'rgGrade'", RadioGroup.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOrderActivity target = this.target;
    // A null target means bindings were already cleared, so a repeat unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvPlace = null;
    target.rgGrade = null;
    target.rbGood = null;
    target.rbNormal = null;
    target.rbBad = null;
    target.llTags = null;
    target.btnSubmit = null;

    // Removing the listener drops the view's reference to the listener, which holds the activity.
    btnSubmitBoundView.setOnClickListener(null);
    btnSubmitBoundView = null;
  }
}

/*
 * Wires LinkManActivity's view fields to views found under a root view and routes clicks on the
 * three clickable views to clickEvent. The one-argument constructor uses the activity window's
 * decor view as that root. Each Utils.findRequired... lookup throws if the id is missing or the
 * view has the wrong type, with a message naming the field. unbind nulls the fields and detaches
 * the listeners; it works once, and a later call throws.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class LinkManActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private LinkManActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners it attached.
   */
  private View view7f090584;

  private View view7f09053e;

  private View view7f0905e4;

  @UiThread
  public LinkManActivity_ViewBinding(LinkManActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkManActivity_ViewBinding(final LinkManActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The description names both the field and clickEvent because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.tv_case_link_man, "field 'tvCaseLinkMan' and method 'clickEvent'");
    target.tvCaseLinkMan = Utils.castView(view, R.id.tv_case_link_man, "field 'tvCaseLinkMan'", TextView.class);
    view7f090584 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, before
    // clickEvent's own AntiShakeUtils check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.etCaseLinkMan = Utils.findRequiredViewAsType(source, R.id.et_case_link_man, "field 'etCaseLinkMan'", EditText.class);
    target.etCaseLinkTel = Utils.findRequiredViewAsType(source, R.id.et_case_link_tel, "field 'etCaseLinkTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aim_link_man, "field 'tvAimLinkMan' and method 'clickEvent'");
    target.tvAimLinkMan = Utils.castView(view, R.id.tv_aim_link_man, "field 'tvAimLinkMan'", TextView.class);
    view7f09053e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.etAimLinkMan = Utils.findRequiredViewAsType(source, R.id.et_aim_link_man, "field 'etAimLinkMan'", EditText.class);
    target.etAimLinkTel = Utils.findRequiredViewAsType(source, R.id.et_aim_link_tel, "field 'etAimLinkTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'clickEvent'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.llStartLinkMan = Utils.findRequiredViewAsType(source, R.id.ll_start_link_man, "field 'llStartLinkMan'", LinearLayout.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.llOtherMark = Utils.findRequiredViewAsType(source, R.id.ll_other_mark, "field 'llOtherMark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkManActivity target = this.target;
    // A second unbind reaches this check with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCaseLinkMan = null;
    target.etCaseLinkMan = null;
    target.etCaseLinkTel = null;
    target.tvAimLinkMan = null;
    target.etAimLinkMan = null;
    target.etAimLinkTel = null;
    target.tvEnsure = null;
    target.llStartLinkMan = null;
    target.etMark = null;
    target.llOtherMark = null;

    // Each anonymous listener captures target, so clearing them stops the views from referencing
    // the activity.
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
  }
}

/*
 * Fills each of VerifyIdentityActivity's bound fields by looking up its id in the source view. The
 * front, back and submit views get debouncing click listeners that all call clickEvent, which
 * tells them apart by view id. Those three views are kept in fields so unbind() can detach their
 * listeners. unbind() also nulls every bound field and may run only once; a second call throws.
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
 * Binds VerifyIdentityActivity's fields to views in the inflated layout and routes taps on its clickable views to clickEvent.
 */
public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  private VerifyIdentityActivity target;

  private View ivIdCardFrontView;

  private View ivIdCardBackView;

  private View btnSubmitView;

  @UiThread
  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target) {
    // With no source view, lookups start at the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyIdentityActivity_ViewBinding(final VerifyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the requested type;
    // the string names the field in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
    // Views with a click binding are fetched as plain View first, so one reference serves both the
    // cast field and the stored listener holder.
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'clickEvent'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    ivIdCardFrontView = view;
    // The listener forwards the tapped view itself, and clickEvent uses its id to choose between
    // front, back and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'clickEvent'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    ivIdCardBackView = view;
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
    VerifyIdentityActivity target = this.target;
    // target is null only after an earlier unbind(), so a second call fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etIdCardNum = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.btnSubmit = null;

    // Removing the listeners stops the three views from referencing the activity after unbinding.
    ivIdCardFrontView.setOnClickListener(null);
    ivIdCardFrontView = null;
    ivIdCardBackView.setOnClickListener(null);
    ivIdCardBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

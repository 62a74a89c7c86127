/*
 * Finds the screen's views, assigns them to `MarkActivity`'s fields, and routes clicks on the two
 * radio buttons and the commit text to the activity's handlers. It keeps the clickable views so
 * `unbind` can detach their listeners and clear every field.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MarkActivity_ViewBinding implements Unbinder {
  private MarkActivity target;

  /**
   * Held only so `unbind` can remove the click listeners set in the constructor.
   */
  private View rbToDoorView;
  private View rbGoodToDoorView;
  private View tvCommitView;

  @UiThread
  public MarkActivity_ViewBinding(MarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkActivity_ViewBinding(final MarkActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    View view;
    // The view is found once and reused both to fill the field and to attach the listener; the
    // message names the field and the method that need it.
    target.rbToDoor = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_to_door, "field 'rbToDoor' and method 'onRadiusButtonChanged'"), R.id.rb_to_door, "field 'rbToDoor'", RadioButton.class);
    rbToDoorView = view;
    // `DebouncingOnClickListener` forwards the click to `onRadiusButtonChanged` with the clicked
    // view, which the handler uses to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiusButtonChanged(p0);
      }
    });
    target.rbGoodToDoor = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_good_to_door, "field 'rbGoodToDoor' and method 'onRadiusButtonChanged'"), R.id.rb_good_to_door, "field 'rbGoodToDoor'", RadioButton.class);
    rbGoodToDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiusButtonChanged(p0);
      }
    });
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.tvCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'"), R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Commit clicks go through this debounced listener and then through `AntiShakeUtils` inside
    // `commit`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkActivity target = this.target;
    // Calling `unbind` a second time throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rbToDoor = null;
    target.rbGoodToDoor = null;
    target.etMark = null;
    target.tvCommit = null;

    // Listeners are removed before the stored views are dropped, so the views no longer reference
    // the activity through their anonymous listeners.
    rbToDoorView.setOnClickListener(null);
    rbToDoorView = null;
    rbGoodToDoorView.setOnClickListener(null);
    rbGoodToDoorView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

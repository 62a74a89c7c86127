/*
 * Binds FeedbackActivity's view fields by resource id and routes clicks on the commit button to
 * clickEvent, then undoes both in unbind. The constructor looks up each required view in the given
 * source view and fails if one is missing or has the wrong type. unbind clears the fields and the
 * listener and may be called only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Keeps the commit button so unbind can still detach its click listener after the activity's
   * field has been cleared.
   */
  private View view7f0900a8;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etFeedBackText = Utils.findRequiredViewAsType(source, R.id.et_feed_back_text, "field 'etFeedBackText'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.btn_feed_back_commit, "field 'btnFeedBackCommit' and method 'clickEvent'");
    target.btnFeedBackCommit = Utils.castView(view, R.id.btn_feed_back_commit, "field 'btnFeedBackCommit'", Button.class);
    view7f0900a8 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before clickEvent, which also applies
    // its own AntiShakeUtils check.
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
    FeedbackActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etFeedBackText = null;
    target.tvTextNumber = null;
    target.btnFeedBackCommit = null;

    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}

/*
 * Binds the handling mode screen's toolbar, title, grid and commit button into fields of the
 * target activity, and routes debounced taps on the commit button to its commit method. unbind
 * clears those fields and detaches the listener, and must be called only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class HandlingModeActivity_ViewBinding implements Unbinder {
  private HandlingModeActivity target;

  private View tvCommitClickView;

  @UiThread
  public HandlingModeActivity_ViewBinding(HandlingModeActivity target) {
    // Uses the window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandlingModeActivity_ViewBinding(final HandlingModeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvHandMode = Utils.findRequiredViewAsType(source, R.id.rv_hand_mode, "field 'rvHandMode'", RecyclerView.class);
    // The commit button is looked up raw so the same view can take the listener and be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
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
    HandlingModeActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvHandMode = null;
    target.tvCommit = null;

    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}

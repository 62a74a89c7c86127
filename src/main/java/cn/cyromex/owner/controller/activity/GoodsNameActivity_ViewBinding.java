/*
 * Wires GoodsNameActivity to its layout: each view is found by id under one root and stored in the
 * activity's field. Three of the views also get handlers that forward to the activity. The delete
 * icon and the commit text forward clicks to delete and commit, and the goods-type field forwards
 * each finished edit to textChange. The three handled views and the text watcher are kept here
 * because unbind() has to detach exactly those objects after it has nulled the activity's fields.
 */
package cn.cyromex.owner.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;
import cn.cyromex.owner.view.flowtag.FlowTagLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the toolbar, the two tag groups, the name field and the buttons; routes the delete and
 * commit clicks and the name field's text changes to the activity.
 */
public class GoodsNameActivity_ViewBinding implements Unbinder {
  private GoodsNameActivity target;

  private View ivDeleteHistoryView;

  private View etGoodTypeView;

  /**
   * Kept so that unbind() can pass the very same instance to removeTextChangedListener. A new
   * watcher would not match, and the old one would stay attached.
   */
  private TextWatcher etGoodTypeTextWatcher;

  private View tvCommitView;

  @UiThread
  public GoodsNameActivity_ViewBinding(GoodsNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsNameActivity_ViewBinding(final GoodsNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvGoodHistory = Utils.findRequiredViewAsType(source, R.id.rl_good_history, "field 'tvGoodHistory'", RelativeLayout.class);
    // findRequiredView followed by castView is used where the view also needs a handler: the plain
    // View is kept for the listener, and the cast view goes to the field.
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'delete'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    ivDeleteHistoryView = view;
    // Rapid repeat taps are filtered by the debouncing listener before delete is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
    target.taglayoutHistory = Utils.findRequiredViewAsType(source, R.id.taglayout_history, "field 'taglayoutHistory'", FlowTagLayout.class);
    target.taglayoutCommon = Utils.findRequiredViewAsType(source, R.id.taglayout_common, "field 'taglayoutCommon'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.et_good_type, "field 'etGoodType' and method 'textChange'");
    target.etGoodType = Utils.castView(view, R.id.et_good_type, "field 'etGoodType'", EditText.class);
    etGoodTypeView = view;
    // Only afterTextChanged forwards, so textChange sees the field's whole content once per edit.
    // The other two callbacks do nothing.
    etGoodTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // p0 is the field's live Editable. Changing it inside textChange would fire this watcher
        // again.
        target.textChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etGoodTypeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    GoodsNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvGoodHistory = null;
    target.ivDeleteHistory = null;
    target.taglayoutHistory = null;
    target.taglayoutCommon = null;
    target.etGoodType = null;
    target.tvCommit = null;

    // Listeners are detached after the fields are nulled. This works only because the views were
    // kept in this object's own fields.
    ivDeleteHistoryView.setOnClickListener(null);
    ivDeleteHistoryView = null;
    ((TextView) etGoodTypeView).removeTextChangedListener(etGoodTypeTextWatcher);
    etGoodTypeTextWatcher = null;
    etGoodTypeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

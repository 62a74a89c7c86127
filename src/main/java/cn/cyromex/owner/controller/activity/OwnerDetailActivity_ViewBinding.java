/*
 * Connects each of OwnerDetailActivity's bound view fields to the view with the matching id and
 * routes clicks on the tv_call view to the activity's call method. Construction looks up every
 * view once and throws if an id is missing or the view has the wrong type. unbind reverses this by
 * nulling every field and detaching the click listener. tvCallView is kept so unbind can still
 * reach the clickable view after the activity's own field has been cleared.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public class OwnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private OwnerDetailActivity target;

  /**
   * Kept so unbind can remove the click listener even though target.tvCall is nulled first.
   */
  private View tvCallView;

  @UiThread
  public OwnerDetailActivity_ViewBinding(OwnerDetailActivity target) {
    // The window's decor view is the search root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerDetailActivity_ViewBinding(final OwnerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_verify_name, "field 'tvVerifyName'", TextView.class);
    // The divider fields are declared as plain View, so no type check is needed and
    // findRequiredView is used.
    target.ucLine1 = Utils.findRequiredView(source, R.id.uc_line1, "field 'ucLine1'");
    target.tvCompanyNameTip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tip, "field 'tvCompanyNameTip'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ucCompanyAddressTip = Utils.findRequiredViewAsType(source, R.id.uc_company_address_tip, "field 'ucCompanyAddressTip'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvAddOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_add_order_num, "field 'tvAddOrderNum'", TextView.class);
    target.tvEndOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_end_order_num, "field 'tvEndOrderNum'", TextView.class);
    target.ucCommitTip = Utils.findRequiredViewAsType(source, R.id.uc_commit_tip, "field 'ucCommitTip'", TextView.class);
    target.ucLine2 = Utils.findRequiredView(source, R.id.uc_line2, "field 'ucLine2'");
    target.tvCommitGoodScale = Utils.findRequiredViewAsType(source, R.id.tv_commit_good_scale, "field 'tvCommitGoodScale'", TextView.class);
    target.tvCommitSum = Utils.findRequiredViewAsType(source, R.id.tv_commit_sum, "field 'tvCommitSum'", TextView.class);
    target.ucGoodCommitLayout = Utils.findRequiredViewAsType(source, R.id.uc_good_commit_layout, "field 'ucGoodCommitLayout'", LinearLayout.class);
    target.ucLine3 = Utils.findRequiredView(source, R.id.uc_line3, "field 'ucLine3'");
    target.tvCommitGoodProgress = Utils.findRequiredViewAsType(source, R.id.tv_commit_good_progress, "field 'tvCommitGoodProgress'", ProgressBar.class);
    target.tvCommitGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_good_num, "field 'tvCommitGoodNum'", TextView.class);
    target.tvCommitNormalProgress = Utils.findRequiredViewAsType(source, R.id.tv_commit_normal_progress, "field 'tvCommitNormalProgress'", ProgressBar.class);
    target.tvCommitNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_normal_num, "field 'tvCommitNormalNum'", TextView.class);
    target.tvCommitBadProgress = Utils.findRequiredViewAsType(source, R.id.tv_commit_bad_progress, "field 'tvCommitBadProgress'", ProgressBar.class);
    target.tvCommitBadNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_bad_num, "field 'tvCommitBadNum'", TextView.class);
    target.tvCommitGroup = Utils.findRequiredViewAsType(source, R.id.tv_commit_group, "field 'tvCommitGroup'", ChipGroup.class);
    // One lookup serves both the tvCall field and the call method, so the error text names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
    // castView checks that the already-found view is a TextView and throws otherwise.
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // ButterKnife's debouncing listener forwards the click to call(View), which then applies its
    // own AntiShakeUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerDetailActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCreateDate = null;
    target.tvVerifyName = null;
    target.ucLine1 = null;
    target.tvCompanyNameTip = null;
    target.tvCompanyName = null;
    target.ucCompanyAddressTip = null;
    target.tvCompanyAddress = null;
    target.tvAddOrderNum = null;
    target.tvEndOrderNum = null;
    target.ucCommitTip = null;
    target.ucLine2 = null;
    target.tvCommitGoodScale = null;
    target.tvCommitSum = null;
    target.ucGoodCommitLayout = null;
    target.ucLine3 = null;
    target.tvCommitGoodProgress = null;
    target.tvCommitGoodNum = null;
    target.tvCommitNormalProgress = null;
    target.tvCommitNormalNum = null;
    target.tvCommitBadProgress = null;
    target.tvCommitBadNum = null;
    target.tvCommitGroup = null;
    target.tvCall = null;

    // The listener is removed after the fields are nulled; tvCallView still holds the view, so
    // this works before the last reference is dropped.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}

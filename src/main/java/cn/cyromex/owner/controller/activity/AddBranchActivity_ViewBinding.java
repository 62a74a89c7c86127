/*
 * Wires AddBranchActivity's annotated fields and click method. The constructor looks up each view
 * in a source view, which is the window's decor view by default, and assigns it to the matching
 * field. Clicks on the three action views are routed to newBranchLinkMan through debouncing
 * listeners. unbind undoes this by clearing the fields and detaching the listeners, and it may run
 * only once per binding.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * 新增网点
 */
public class AddBranchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private AddBranchActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later.
   */
  private View rlAddNewContactPeopleView;
  private View rlBranchAddressChooseView;
  private View tvNewBranchView;

  @UiThread
  public AddBranchActivity_ViewBinding(AddBranchActivity target) {
    // With no source given, views are looked up in the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBranchActivity_ViewBinding(final AddBranchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvNewBranchContactMan = Utils.findRequiredViewAsType(source, R.id.rv_new_branch_contact_man, "field 'rvNewBranchContactMan'", RecyclerView.class);
    View view;
    // The view is found once and then cast, so the same view instance gets both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_add_new_contact_people, "field 'rlAddNewContactPeople' and method 'newBranchLinkMan'");
    target.rlAddNewContactPeople = Utils.castView(view, R.id.rl_add_new_contact_people, "field 'rlAddNewContactPeople'", RelativeLayout.class);
    rlAddNewContactPeopleView = view;
    // Clicks go through DebouncingOnClickListener, which debounces repeated clicks before calling
    // newBranchLinkMan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranchLinkMan(p0);
      }
    });
    // Same wiring as above, for the address picker row; it is cast to LinearLayout to match the
    // field type.
    view = Utils.findRequiredView(source, R.id.rl_branch_address_choose, "field 'rlBranchAddressChoose' and method 'newBranchLinkMan'");
    target.rlBranchAddressChoose = Utils.castView(view, R.id.rl_branch_address_choose, "field 'rlBranchAddressChoose'", LinearLayout.class);
    rlBranchAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranchLinkMan(p0);
      }
    });
    // Same wiring again, for the submit button.
    view = Utils.findRequiredView(source, R.id.tv_new_branch, "field 'tvNewBranch' and method 'newBranchLinkMan'");
    target.tvNewBranch = Utils.castView(view, R.id.tv_new_branch, "field 'tvNewBranch'", TextView.class);
    tvNewBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranchLinkMan(p0);
      }
    });
    target.etBranchName = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
    target.tvBranchSelectAddressName = Utils.findRequiredViewAsType(source, R.id.tv_branch_select_address_name, "field 'tvBranchSelectAddressName'", TextView.class);
    target.etBranchAddressDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_branch_address_detail_info, "field 'etBranchAddressDetailInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBranchActivity target = this.target;
    // A second unbind fails with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvNewBranchContactMan = null;
    target.rlAddNewContactPeople = null;
    target.rlBranchAddressChoose = null;
    target.tvNewBranch = null;
    target.etBranchName = null;
    target.tvBranchSelectAddressName = null;
    target.etBranchAddressDetailInfo = null;

    // Detaching the listeners stops the views from keeping the cleared activity reachable through
    // the click callbacks.
    rlAddNewContactPeopleView.setOnClickListener(null);
    rlAddNewContactPeopleView = null;
    rlBranchAddressChooseView.setOnClickListener(null);
    rlBranchAddressChooseView = null;
    tvNewBranchView.setOnClickListener(null);
    tvNewBranchView = null;
  }
}

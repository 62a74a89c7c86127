/*
 * Binds the order-detail activity's views into its fields and releases them again. The constructor
 * looks each view up by resource id in a source view, casts it to the field's type and stores it
 * on the target activity. The two info text views also get a debounced click listener that
 * forwards to the activity's gotoNav. unbind may run once: it nulls every bound field and detaches
 * both listeners, and a second call throws.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class LttlOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private LttlOrderDetailActivity target;

  /**
   * Holds the tvCaseInfo view only so unbind can remove the click listener attached to it.
   */
  private View view7f090583;

  /**
   * Holds the tvAimInfo view only so unbind can remove the click listener attached to it.
   */
  private View view7f09053d;

  @UiThread
  public LttlOrderDetailActivity_ViewBinding(LttlOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the content layout is
    // reachable. The call must come after the activity's content view is set, otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LttlOrderDetailActivity_ViewBinding(final LttlOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error. A layout change that drops or
    // retypes a view therefore fails here at bind time, not later as a null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", TextView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    // Found first as a plain View because it serves as both a field and a click target; the
    // description names both so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_case_info, "field 'tvCaseInfo' and method 'gotoNav'");
    target.tvCaseInfo = Utils.castView(view, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    view7f090583 = view;
    // The debouncing listener suppresses rapid repeated clicks. Both info views call the same
    // gotoNav with the clicked view, so gotoNav has to tell them apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    target.tvLinkName1 = Utils.findRequiredViewAsType(source, R.id.tv_link_name1, "field 'tvLinkName1'", TextView.class);
    target.tvLinkMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile1, "field 'tvLinkMobile1'", TextView.class);
    target.llLink1 = Utils.findRequiredViewAsType(source, R.id.ll_link1, "field 'llLink1'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.rlNav1 = Utils.findRequiredViewAsType(source, R.id.rl_nav1, "field 'rlNav1'", RelativeLayout.class);
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.unloadImg = Utils.findRequiredViewAsType(source, R.id.unload_img, "field 'unloadImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_aim_info, "field 'tvAimInfo' and method 'gotoNav'");
    target.tvAimInfo = Utils.castView(view, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    // Kept for the same reason as view7f090583: the listener set below must be removed in unbind.
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    target.tvLinkName2 = Utils.findRequiredViewAsType(source, R.id.tv_link_name2, "field 'tvLinkName2'", TextView.class);
    target.tvLinkMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile2, "field 'tvLinkMobile2'", TextView.class);
    target.llLink2 = Utils.findRequiredViewAsType(source, R.id.ll_link2, "field 'llLink2'", LinearLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.rlNav2 = Utils.findRequiredViewAsType(source, R.id.rl_nav2, "field 'rlNav2'", RelativeLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // viewLine and viewLine1 are bound as plain View with no cast, so any view type in the layout
    // is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tv_cargo_name, "field 'tvCargoName'", TextView.class);
    target.tvCargoWeight = Utils.findRequiredViewAsType(source, R.id.tv_cargo_weight, "field 'tvCargoWeight'", TextView.class);
    target.tvCargoFreight = Utils.findRequiredViewAsType(source, R.id.tv_cargo_freight, "field 'tvCargoFreight'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMarks = Utils.findRequiredViewAsType(source, R.id.ll_marks, "field 'llMarks'", LinearLayout.class);
    target.rlOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rlOrderInfo'", RelativeLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.odInfoLayout = Utils.findRequiredViewAsType(source, R.id.od_info_layout, "field 'odInfoLayout'", RelativeLayout.class);
    target.llWeightVolume = Utils.findRequiredViewAsType(source, R.id.ll_weight_volume, "field 'llWeightVolume'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LttlOrderDetailActivity target = this.target;
    // Stops a double unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle1 = null;
    target.detailLoadAddress = null;
    target.tvCasePro = null;
    target.loadImage = null;
    target.tvCaseInfo = null;
    target.tvLinkName1 = null;
    target.tvLinkMobile1 = null;
    target.llLink1 = null;
    target.iv1 = null;
    target.rlNav1 = null;
    target.detailUnloadAddress = null;
    target.tvTo = null;
    target.unloadImg = null;
    target.tvAimInfo = null;
    target.tvLinkName2 = null;
    target.tvLinkMobile2 = null;
    target.llLink2 = null;
    target.iv2 = null;
    target.rlNav2 = null;
    target.llAddress = null;
    target.viewLine = null;
    target.tvDate = null;
    target.tvShare = null;
    target.tvCargoName = null;
    target.tvCargoWeight = null;
    target.tvCargoFreight = null;
    target.tvMark = null;
    target.llMarks = null;
    target.rlOrderInfo = null;
    target.viewLine1 = null;
    target.tvTitle4 = null;
    target.tvDateTip = null;
    target.tvCreateDate = null;
    target.odInfoLayout = null;
    target.llWeightVolume = null;

    // The anonymous listeners captured the activity, so removing them keeps the views from holding
    // the activity reachable after unbind.
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
  }
}

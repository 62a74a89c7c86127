/*
 * Binds the line-detail screen. The constructor finds each view that a SpecialLineDetailActivity
 * field needs under the source root and writes it into the activity. Five of these views also get
 * a debouncing listener that passes the tapped view to showRoute, share, gotoCompany or
 * tvContactPeopleList. Every lookup is required and type-checked, so a layout that lacks an id, or
 * holds it as another view class, makes construction throw. This class keeps its own references to
 * the five clickable views because unbind nulls the activity's fields first and then uses those
 * references to detach the listeners.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import me.next.tagview.TagCloudView;

public class SpecialLineDetailActivity_ViewBinding implements Unbinder {
  private SpecialLineDetailActivity target;

  /**
   * This is the first of five listener-holding views. Each is set only by the constructor and
   * nulled only by unbind.
   */
  private View viewTvStartCheckLocation;

  private View viewTvArrivedStartCheckLocation;

  private View viewTvShare;

  /**
   * cl_company is a ConstraintLayout container, so a tap on any part of it not taken by a
   * clickable child reaches gotoCompany.
   */
  private View viewClCompany;

  private View viewTvContactPeopleList;

  @UiThread
  public SpecialLineDetailActivity_ViewBinding(SpecialLineDetailActivity target) {
    // Takes the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialLineDetailActivity_ViewBinding(final SpecialLineDetailActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the activity fields already assigned
    // keep their values.
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureDistrict = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_district, "field 'tvPlaceOfDepartureDistrict'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalDistrict = Utils.findRequiredViewAsType(source, R.id.tv_arrival_district, "field 'tvArrivalDistrict'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    // TagCloudView comes from the me.next.tagview library; a layout with another view class at
    // tag_marks fails the cast check.
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // Found first as a plain View so one reference can be cast into the field and also kept for
    // listener removal. The description names both field and method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_start_check_location, "field 'tvStartCheckLocation' and method 'showRoute'");
    target.tvStartCheckLocation = Utils.castView(view, R.id.tv_start_check_location, "field 'tvStartCheckLocation'", TextView.class);
    viewTvStartCheckLocation = view;
    // DebouncingOnClickListener ignores further taps on debounced views within the same
    // main-thread frame, then calls doClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRoute(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.tvDateDistance = Utils.findRequiredViewAsType(source, R.id.tv_date_distance, "field 'tvDateDistance'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are not set in this
    // binding.
    target.rvStartBranchContactNameTel = Utils.findRequiredViewAsType(source, R.id.rv_start_branch_contact_name_tel, "field 'rvStartBranchContactNameTel'", RecyclerView.class);
    target.tvContinueTime = Utils.findRequiredViewAsType(source, R.id.tv_continue_time, "field 'tvContinueTime'", TextView.class);
    // The arrival check-location view calls the same showRoute as the start view, so showRoute
    // must choose between them by the view it gets, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_arrived_start_check_location, "field 'tvArrivedStartCheckLocation' and method 'showRoute'");
    target.tvArrivedStartCheckLocation = Utils.castView(view, R.id.tv_arrived_start_check_location, "field 'tvArrivedStartCheckLocation'", TextView.class);
    viewTvArrivedStartCheckLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRoute(p0);
      }
    });
    target.rvArrivedStartBranchContactNameTel = Utils.findRequiredViewAsType(source, R.id.rv_arrived_start_branch_contact_name_tel, "field 'rvArrivedStartBranchContactNameTel'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.ivCompanyHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_company_head_image, "field 'ivCompanyHeadImage'", ImageView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.llIsReturn = Utils.findRequiredViewAsType(source, R.id.ll_is_return, "field 'llIsReturn'", LinearLayout.class);
    target.tvIsReturn = Utils.findRequiredViewAsType(source, R.id.tv_is_return, "field 'tvIsReturn'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // llCompany is only a field with no listener; the company click handler is attached to
    // cl_company further down.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.tvArrivedBranchPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch_place_of_departure, "field 'tvArrivedBranchPlaceOfDeparture'", TextView.class);
    target.tvArrivedBranchDepartureDetailPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch_departure_detail_place, "field 'tvArrivedBranchDepartureDetailPlace'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.tvStartBranchPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_start_branch_place_of_departure, "field 'tvStartBranchPlaceOfDeparture'", TextView.class);
    target.tvStartBranchDepartureDetailPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_branch_departure_detail_place, "field 'tvStartBranchDepartureDetailPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany' and method 'gotoCompany'");
    target.clCompany = Utils.castView(view, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    viewClCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCompany(p0);
      }
    });
    target.tvWeightPrice = Utils.findRequiredViewAsType(source, R.id.tv_weight_price, "field 'tvWeightPrice'", TextView.class);
    target.tvVolumePrice = Utils.findRequiredViewAsType(source, R.id.tv_volume_price, "field 'tvVolumePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_people_list, "field 'tvContactPeopleList' and method 'tvContactPeopleList'");
    target.tvContactPeopleList = Utils.castView(view, R.id.tv_contact_people_list, "field 'tvContactPeopleList'", TextView.class);
    viewTvContactPeopleList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the method tvContactPeopleList, not the field of the same name assigned just
        // above.
        target.tvContactPeopleList(p0);
      }
    });
    // The last three lookups get no listener. Making one of them clickable needs a listener field
    // here and a matching clear in unbind.
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.tvTransferCity = Utils.findRequiredViewAsType(source, R.id.tv_transfer_city, "field 'tvTransferCity'", TextView.class);
    target.llTransitCity = Utils.findRequiredViewAsType(source, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity's fields can still be nulled after this.target is cleared.
    SpecialLineDetailActivity target = this.target;
    // A second call throws here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity no longer holds
    // views after unbind. Any new binding needs a matching line here.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureDistrict = null;
    target.tvArrivalPlace = null;
    target.tvArrivalDistrict = null;
    target.textView5 = null;
    target.textView6 = null;
    target.tvCertification = null;
    target.tagMarks = null;
    target.tvRemarks = null;
    target.tvStartCheckLocation = null;
    target.tvStartTime = null;
    target.tvArrivedTime = null;
    target.tvDateDistance = null;
    target.rvStartBranchContactNameTel = null;
    target.tvContinueTime = null;
    target.tvArrivedStartCheckLocation = null;
    target.rvArrivedStartBranchContactNameTel = null;
    target.imageView = null;
    target.textView8 = null;
    target.textView10 = null;
    target.ivCompanyHeadImage = null;
    target.textView12 = null;
    target.textView13 = null;
    target.imageView2 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.imageView3 = null;
    target.textView16 = null;
    target.textView17 = null;
    target.imageView4 = null;
    target.textView18 = null;
    target.llIsReturn = null;
    target.tvIsReturn = null;
    target.tvCompanyName = null;
    target.llCompany = null;
    target.tvShare = null;
    target.textView19 = null;
    target.tvArrivedBranchPlaceOfDeparture = null;
    target.tvArrivedBranchDepartureDetailPlace = null;
    target.textView20 = null;
    target.tvStartBranchPlaceOfDeparture = null;
    target.tvStartBranchDepartureDetailPlace = null;
    target.clCompany = null;
    target.tvWeightPrice = null;
    target.tvVolumePrice = null;
    target.tvContactPeopleList = null;
    target.tvSwitchWay = null;
    target.tvTransferCity = null;
    target.llTransitCity = null;

    // Detaches each of the five listeners, whose anonymous classes capture the activity, then
    // drops the binding's reference to the view.
    viewTvStartCheckLocation.setOnClickListener(null);
    viewTvStartCheckLocation = null;
    viewTvArrivedStartCheckLocation.setOnClickListener(null);
    viewTvArrivedStartCheckLocation = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewClCompany.setOnClickListener(null);
    viewClCompany = null;
    viewTvContactPeopleList.setOnClickListener(null);
    viewTvContactPeopleList = null;
  }
}

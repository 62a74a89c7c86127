/*
 * Looks up the thirteen TextView ids in a row view and stores them in the matching MyLineAdapter
 * fields, then clears them again on unbind. The constructor must run before the fields are used,
 * and unbind may run only once per binding.
 */
package cn.cyromex.owner.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

public class MyLineAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter whose fields were filled; null after unbind, which is how a second unbind is
   * detected.
   */
  private MyLineAdapter target;

  @UiThread
  public MyLineAdapter_ViewBinding(MyLineAdapter target, View source) {
    this.target = target;

    // Each lookup fails with the given field description if the id is missing or the view is not a
    // TextView, so a layout change without a matching field change fails at bind time.
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureRange = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_range, "field 'tvPlaceOfDepartureRange'", TextView.class);
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalPlaceRange = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place_range, "field 'tvArrivalPlaceRange'", TextView.class);
    target.tvTimeMinutesAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_minutes_ago, "field 'tvTimeMinutesAgo'", TextView.class);
    target.tvMarks1 = Utils.findRequiredViewAsType(source, R.id.tv_marks1, "field 'tvMarks1'", TextView.class);
    target.tvMarks2 = Utils.findRequiredViewAsType(source, R.id.tv_marks2, "field 'tvMarks2'", TextView.class);
    target.tvMarks3 = Utils.findRequiredViewAsType(source, R.id.tv_marks3, "field 'tvMarks3'", TextView.class);
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvEditLine = Utils.findRequiredViewAsType(source, R.id.tv_edit_line, "field 'tvEditLine'", TextView.class);
    target.tvEditPrice = Utils.findRequiredViewAsType(source, R.id.tv_edit_price, "field 'tvEditPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and the field cleared before the views are released, so a repeated call
    // throws instead of silently doing nothing.
    MyLineAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the adapter's references to the row's views.
    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureRange = null;
    target.tvSwitchWay = null;
    target.tvArrivalPlace = null;
    target.tvArrivalPlaceRange = null;
    target.tvTimeMinutesAgo = null;
    target.tvMarks1 = null;
    target.tvMarks2 = null;
    target.tvMarks3 = null;
    target.tvTransitCity = null;
    target.tvRefresh = null;
    target.tvEditLine = null;
    target.tvEditPrice = null;
  }
}

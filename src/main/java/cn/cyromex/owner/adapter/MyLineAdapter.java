/*
 * Binds freight-line rows: origin and destination, time since refresh, direct or transit route
 * with coloured transit cities, up to three mark tags, departure and arrival hours with a day
 * offset, and per-ton and per-cube prices. Price, line and refresh buttons report clicks through
 * the adapter.
 */
package cn.cyromex.owner.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.MyLineListMsg;
import cn.cyromex.owner.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyLineAdapter extends BaseQuickAdapter<MyLineListMsg.ListBean, BaseViewHolder> {

    /**
     * These Butter Knife fields are filled by MyLineAdapter_ViewBinding; convert writes to views
     * through helper ids and does not read them.
     */
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_range)
    TextView tvPlaceOfDepartureRange;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_arrival_place_range)
    TextView tvArrivalPlaceRange;
    @BindView(R.id.tv_time_minutes_ago)
    TextView tvTimeMinutesAgo;
    @BindView(R.id.tv_marks1)
    TextView tvMarks1;
    @BindView(R.id.tv_marks2)
    TextView tvMarks2;
    @BindView(R.id.tv_marks3)
    TextView tvMarks3;
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_edit_line)
    TextView tvEditLine;
    @BindView(R.id.tv_edit_price)
    TextView tvEditPrice;

    public MyLineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyLineListMsg.ListBean item) {
        helper.setText(R.id.tv_place_of_departure, item.getStart_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getStart_county_name());
        helper.setText(R.id.tv_arrival_place, item.getArrived_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getArrived_county_name());

        helper.setText(R.id.tv_time_minutes_ago, AppUtil.getTimeSpanByNow(item.getRefresh_time()));
        // An empty string or a lone comma means no transit city and shows the line as direct; a
        // null value would fail at split below.
        if ("".equals(item.getTransfer_cities()) || ",".equals(item.getTransfer_cities())) {
            helper.setText(R.id.tv_switch_way, "直达");
            helper.setGone(R.id.ll_transit_city, false);
        } else {
            helper.setText(R.id.tv_switch_way, "中转");
            String[] split = item.getTransfer_cities().split(",");
            String info = "";
            for (int i = 0; i < split.length; i++) {
                String msg = split[i];
                // For "A,B" this builds A in blue, a black "/", then B in blue; Html.fromHtml
                // turns the markup into styled text.
                info += "<font color=\'" + "#40A6FF" + "\'>" + msg + "</font>";
                if (i != split.length - 1) {
                    info += "<font color=\'" + "#000" + "\'>" + "/" + "</font>";
                }
            }
            helper.setGone(R.id.ll_transit_city, true);
            helper.setText(R.id.tv_transit_city, Html.fromHtml(info));
        }


        // Same empty and lone-comma rule as for transit cities; only the first three
        // comma-separated marks are shown, later ones are dropped.
        if ("".equals(item.getMark_strs()) || ",".equals(item.getMark_strs())) {
            helper.setGone(R.id.ll_marks, false);
        } else {
            helper.setGone(R.id.ll_marks, true);
            String[] split = item.getMark_strs().split(",");
            helper.setText(R.id.tv_marks1, split[0]);

            // With "x,y" the first two tags show x and y and the third is hidden, so a recycled
            // row never keeps an old third tag.
            if (split.length > 1) {
                helper.setGone(R.id.tv_marks2, true);
                helper.setText(R.id.tv_marks2, split[1]);
            } else {
                helper.setGone(R.id.tv_marks2, false);
            }
            if (split.length > 2) {
                helper.setGone(R.id.tv_marks3, true);
                helper.setText(R.id.tv_marks3, split[2]);
            } else {
                helper.setGone(R.id.tv_marks3, false);
            }
        }

        // Both hours are counted from the start of the departure day and can exceed 23. An empty or
        // missing hour counts as 0; parseInt throws on other non-numeric text.
        int arrived_hour = AppUtil.isEmpty(item.getArrived_hour()) ? 0 : Integer.parseInt(item.getArrived_hour());
        int start_hour = AppUtil.isEmpty(item.getStart_hour()) ? 0 : Integer.parseInt(item.getStart_hour());

        // Total trip time is simply arrival minus start, so both must use the same day-zero
        // reference.
        helper.setText(R.id.tv_time_distance, "全程" + (arrived_hour - start_hour) + "小时");
        // Example: start 30 and arrival 50 give a 20 hour trip, "次日6点发车", "2点到达" and "+2天". The
        // day count is the arrival hour's day, counted from the same day as 次日.
        helper.setText(R.id.tv_start_hour, (((start_hour / 24) > 0) ? "次日" : "") + (start_hour % 24) + "点发车");
        helper.setText(R.id.tv_arrived_hour, (arrived_hour % 24) + "点到达");
        helper.setText(R.id.tv_date_distance, "+" + (arrived_hour / 24) + "天");
        // Only the exact text "0.00" shows "面议"; "0" or "0.0" would be displayed as a price.
        helper.setText(R.id.tv_price_of_ton, "0.00".equals(item.getPrice_of_ton()) ? "面议" : ("¥" + item.getPrice_of_ton() + "/吨"));
        helper.setText(R.id.tv_price_of_cube, "0.00".equals(item.getPrice_of_cube()) ? "面议" : ("¥" + item.getPrice_of_cube() + "/方"));

        // These three ids must match the buttons the hosting screen handles in its child-click
        // listener.
        helper.addOnClickListener(R.id.tv_edit_price);
        helper.addOnClickListener(R.id.tv_edit_line);
        helper.addOnClickListener(R.id.tv_refresh);
    }
}

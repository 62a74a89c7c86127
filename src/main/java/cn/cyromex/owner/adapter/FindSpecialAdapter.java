/*
 * Binds one route card in the special-line search list: start and end cities, direct or transfer
 * route, carrier name and certification badge, per-ton and per-cube prices, schedule hours,
 * distance, tag marks and the carrier's avatar. Visibility is chosen per row, because a recycled
 * holder keeps whatever the previous row set. Taps on the host phone icon go to the adapter's
 * child-click listener.
 */
package cn.cyromex.owner.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.FindSLListMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

/**
 * 名    称: FindSpecialAdapter.java
 * <p>
 * 描    述: 找专线界面的adapter
 */
public class FindSpecialAdapter extends BaseQuickAdapter<FindSLListMsg.ListBean, BaseViewHolder> {
    public FindSpecialAdapter() {
        super(R.layout.item_find_special_line);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindSLListMsg.ListBean item) {
        helper.setText(R.id.tv_place_of_departure, item.getStart_city_name());

        // A null or empty county shows "全境" instead; the arrival county below is handled the same
        // way.
        if (item.getStart_county_name() == null || "".equals(item.getStart_county_name())) {
            helper.setText(R.id.tv_place_of_departure_range, "全境");
        } else {
            helper.setText(R.id.tv_place_of_departure_range, item.getStart_county_name());
        }

        helper.setText(R.id.tv_arrival_place, item.getArrived_city_name());
        if (item.getArrived_county_name() == null || "".equals(item.getArrived_county_name())) {
            helper.setText(R.id.tv_arrival_place_range, "全境");
        } else {
            helper.setText(R.id.tv_arrival_place_range, item.getArrived_county_name());
        }
        //没有中转城市即为直达
        boolean isDirectly = true;
        // Only an empty string or a lone comma counts as direct. getTransfer_cities() must be
        // non-null, because it is split below on both paths.
        if ("".equals(item.getTransfer_cities()) || ",".equals(item.getTransfer_cities()) ) {
            isDirectly = true;
            helper.setText(R.id.tv_switch_way, "直达");
        } else {
            isDirectly = false;
            helper.setText(R.id.tv_switch_way, "中转");
        }

        // For "A,B" the transfer row shows only "A". The direct branch never indexes the array, so
        // the empty array from splitting "," is never read.
        String[] transfer_cities = item.getTransfer_cities().split(",");
        if (isDirectly) {
            helper.setGone(R.id.ll_direct, true);
            helper.setGone(R.id.ll_transit_city_list_first, false);
        } else {
            helper.setGone(R.id.ll_direct, false);
            helper.setGone(R.id.ll_transit_city_list_first, true);
            helper.setText(R.id.tv_transit_city_list_first, transfer_cities[0]);
        }

//根据认证状态，确定显示企业还是姓名
        if ("3".equals(item.getCarrier_check_state())) {
            helper.setText(R.id.tv_company_name, item.getCarrier_company_name());
        } else {
            helper.setText(R.id.tv_company_name, item.getCarrier_name());
        }

        // Only the exact string "0.00" becomes "面议". A price of "12.5" gives "¥12.5/吨", and "0"
        // would still print "¥0/吨".
        helper.setText(R.id.tv_weight, "0.00".equals(item.getPrice_of_ton()) ? "面议" : "¥" + item.getPrice_of_ton() + "/吨"); //按吨
        helper.setText(R.id.tv_volume, "0.00".equals(item.getPrice_of_cube()) ? "面议" : "¥" + item.getPrice_of_cube() + "/方"); //按方


//判断企业是否是企业认证,不是就不显示
        if ("3".equals(item.getCarrier_check_state()) && "1".equals(item.getCarrier_is_real())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
        } else if ("3".equals(item.getCarrier_check_state()) && "2".equals(item.getCarrier_is_real())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
            helper.setGone(R.id.tv_company_name, true);
        } else if ("1".equals(item.getCarrier_is_real()) && !"3".equals(item.getCarrier_check_state())) {
            helper.setText(R.id.tv_certification, "企业认证");
            helper.setGone(R.id.textView7, false);
            helper.setGone(R.id.tv_certification, true);
            helper.setGone(R.id.tv_company_name, true);
        } else {
            helper.setGone(R.id.textView7, true);
            helper.setGone(R.id.tv_certification, false);
            helper.setGone(R.id.tv_company_name, true);
        }
        // An empty or missing hour counts as 0; any other value must be an integer string. They count
        // from the departure day, so start 30 and arrive 50 show "全程20小时", "次日6点发车", "2点到达" and
        // "+2天".
        Integer aimHour = TextUtils.isEmpty(item.getArrived_hour()) ? 0 : Integer.valueOf(item.getArrived_hour());
        Integer startHour = TextUtils.isEmpty(item.getStart_hour()) ? 0 : Integer.valueOf(item.getStart_hour());
        helper.setText(R.id.tv_time_distance, "全程" + (Integer.valueOf(aimHour - startHour)) + "小时");
        helper.setText(R.id.tv_start_hour, (startHour / 24 > 0 ? "次日" : "") + startHour % 24 + "点发车");
        helper.setText(R.id.tv_arrived_hour, (Integer.valueOf(aimHour % 24)) + "点到达");
        helper.setText(R.id.tv_date_distance, aimHour / 24 != 0 ? "+" + aimHour / 24 + "天" : "");
        // All four schedule texts depend on the arrival hour alone, so an arrival of 0 hides them
        // even when a start hour is set.
        helper.setGone(R.id.tv_time_distance, aimHour != 0);
        helper.setGone(R.id.tv_start_hour, aimHour != 0);
        helper.setGone(R.id.tv_arrived_hour, aimHour != 0);
        helper.setGone(R.id.tv_date_distance, aimHour != 0);

//判断距离是否为空，为空就不显示
        if (AppUtil.isEmpty(item.getDistance())) {
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
        }
        helper.setText(R.id.tv_distance, Html.fromHtml
                ("<font color='#FF666666'>全程 </font>" + "<font color='#40A6FF'>"
                        + item.getDistance() + "km</font>"));
        TagCloudView tagCloudView = (TagCloudView) helper.getView(R.id.tag_marks);

        String mark_strs = item.getMark_strs();
        // An empty or lone-comma mark string clears the tags. Otherwise the old tags are removed
        // before the new ones are set, so a recycled view does not mix rows. split drops trailing
        // empty entries, so "快,准," yields two tags.
        if (!TextUtils.isEmpty(mark_strs) && !",".equals(mark_strs)) {
            String[] markList = mark_strs.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(markList));
            if (list.size() > 0) {
                tagCloudView.removeAllViews();
                tagCloudView.setTags(list);
            }
        } else {
            tagCloudView.removeAllViews();
        }

        helper.addOnClickListener(R.id.iv_find_special_host_tel);

        ImageView imageView = helper.getView(R.id.iv_company_head_image);
        ImageUtils.loadWithDefault(item.getCarrier_headimg(), imageView,mContext);

    }
}

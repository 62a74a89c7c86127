/*
 * Shows a company's routes as an origin line and a destination line, each made of city and county.
 * The rows have no click handling.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.FindSLListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyCardRouterAdapter extends BaseQuickAdapter<FindSLListMsg.ListBean, BaseViewHolder> {


    public CompanyCardRouterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindSLListMsg.ListBean item) {
        helper.getAdapterPosition();
        // City and county are joined by one space, e.g. "A" and "B" show as "A B". The destination
        // line is built the same way.
        helper.setText(R.id.tv_origin, item.getStart_city_name() + " " + item.getStart_county_name());
        helper.setText(R.id.tv_destination, item.getArrived_city_name() + " " + item.getArrived_county_name());
    }
}

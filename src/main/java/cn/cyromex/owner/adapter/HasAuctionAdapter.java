/*
 * Binds a row of the auctioned-orders list: shipper avatar, route cities and counties, cargo
 * weight and type, and the final freight price.
 */
package cn.cyromex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.InAuctionMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HasAuctionAdapter extends BaseQuickAdapter<InAuctionMsg.ListBean, BaseViewHolder> {
    public HasAuctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InAuctionMsg.ListBean item) {

        ImageView ivHead = helper.getView(R.id.iv_head_img);

        // An empty head image URL loads the bundled defaultcpimg drawable through Glide instead of
        // ImageUtils, so every row sets some image on the reused view.
        if (AppUtil.isEmpty(item.getShipper_headimg())) {
            Glide.with(mContext).load(R.drawable.defaultcpimg).into(ivHead);
        } else {
            ImageUtils.load(item.getShipper_headimg(), ivHead, mContext);
        }
        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        // Weight is printed as given with a trailing space, so "5" shows "5吨 ". The price uses
        // getFinal_freight rather than getFreight, for example "¥ 300".
        helper.setText(R.id.tv_weight_volume, item.getCargo_weight() + "吨 ");
        helper.setText(R.id.tv_cargo_type, item.getCargo_type());
        helper.setText(R.id.tv_price_money, "¥ " + item.getFinal_freight());
    }
}

/*
 * Binds bidders on an order: avatar, carrier name, a second detail line, offer and bid time. It
 * registers the select and contact-phone views as child click targets for the host.
 */
package cn.cyromex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BidderListMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TenderPeopleAdapter extends BaseQuickAdapter<BidderListMsg.ListBean, BaseViewHolder> {

    public TenderPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidderListMsg.ListBean item) {
        helper.addOnClickListener(R.id.tv_select);
        helper.addOnClickListener(R.id.tv_contact_tel);
        ImageView imageView = helper.getView(R.id.iv_head_img);
        // An empty avatar URL loads the bundled default image, so a recycled row does not keep the
        // previous bidder's picture.
        if (AppUtil.isEmpty(item.getCarrier_headimg())) {
            Glide.with(mContext).load(R.drawable.defaultcpimg).into(imageView);
        } else {
            ImageUtils.load(item.getCarrier_headimg(), imageView, mContext);
        }
        helper.setText(R.id.tv_name, item.getCarrier_name());
        // Type "2" shows the company name in the detail line; any other type, null included, shows
        // the truck plate number.
        if ("2".equals(item.getType())) {
            helper.setText(R.id.textView23, item.getCompany_name());
        } else {
            helper.setText(R.id.textView23, item.getTruck_plate_num());
        }
        helper.setText(R.id.tv_money, item.getOffer());
        // The time is set only when present and is read as seconds times 1000; an empty time
        // leaves the view as it was.
        if (item.getTime() != null && !"".equals(item.getTime())) {
            helper.setText(R.id.tv_time_before, TimeUtils.millis2String(Long.parseLong(item.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
        }
    }
}

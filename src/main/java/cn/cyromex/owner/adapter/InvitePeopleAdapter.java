/*
 * Binds each invited person's head image, name, membership level and invitation time into a list
 * row.
 */
package cn.cyromex.owner.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.InvitationPersonMsg;
import cn.cyromex.owner.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvitePeopleAdapter extends BaseQuickAdapter<InvitationPersonMsg.ListBean, BaseViewHolder> {
    public InvitePeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * time is read as seconds and multiplied by 1000 before formatting. A value that does not
     * parse as a number throws NumberFormatException.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvitationPersonMsg.ListBean item) {
        //load imgs
        ImageUtils.load(item.getHeadimg(), (ImageView) helper.getView(R.id.item_invite_headimg), mContext);
        //set name
        helper.setText(R.id.item_invite_name, item.getName());

        // A null or empty member name shows the not-purchased placeholder instead of a blank
        // level.
        if (TextUtils.isEmpty(item.getMember_name())) {
            //set lv
            helper.setText(R.id.item_invite_lv, "未购买会员");
        } else {
            //set lv
            helper.setText(R.id.item_invite_lv, item.getMember_name());
        }


        //set time
        helper.setText(R.id.item_invite_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
    }
}

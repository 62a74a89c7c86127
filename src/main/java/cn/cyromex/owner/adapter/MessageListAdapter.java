/*
 * Binds message rows: sender name and phone, avatar, a read/unread colour, a short timestamp and
 * the body. A row with a staff id is shown as a system message instead of a personal sender.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.MessageMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageListAdapter extends BaseQuickAdapter<MessageMsg.ListBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageMsg.ListBean item) {
        // Name and phone are joined by two spaces; either part may be missing, leaving only the
        // other.
        StringBuffer name = new StringBuffer();
        if (!AppUtil.isEmpty(item.getName())) {
            name.append(item.getName());
        }
        if (!AppUtil.isEmpty(item.getTel())) {
            name.append("  ");
            name.append(item.getTel());
        }

        // A non-empty staff id overrides the sender details: the label becomes "系统消息" and an empty
        // image URL is passed, so loadWithDefault decides what the default avatar looks like.
        if (item.getStaff_id() != null && !"".equals(item.getStaff_id())) {
            helper.setText(R.id.tv_name, "系统消息");
            ImageView ivHeadImg = helper.getView(R.id.iv_head_img);
            ImageUtils.loadWithDefault("",ivHeadImg,mContext);
        }else {
            helper.setText(R.id.tv_name, name);
            ImageView ivHeadImg = helper.getView(R.id.iv_head_img);
            ImageUtils.loadWithDefault(item.getHeadimg(),ivHeadImg,mContext);
        }

        // Only an is_read value of "2" counts as read and greys the name; any other value,
        // including null, shows it as unread.
        if ("2".equals(item.getIs_read())) {
            //已读
            helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
        } else {
            //未读
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }
        // The time field holds seconds, hence the ×1000; a non-numeric value makes Long.valueOf
        // throw and aborts the bind.
        String time = TimeUtils.millis2String(Long.valueOf(item.getTime())*1000, "MM-dd HH:mm");
        helper.setText(R.id.tv_time, time);

        helper.setText(R.id.tv_detail,item.getBody());

        // The delete icon's clicks go to the adapter's child-click listener, not to the row's
        // click listener.
        helper.addOnClickListener(R.id.iv_delete);
    }
}

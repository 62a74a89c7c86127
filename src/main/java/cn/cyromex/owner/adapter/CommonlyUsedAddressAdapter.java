/*
 * Shows saved delivery addresses and colours one of them red. positionChange stores the chosen
 * layout position and redraws, and convert compares each row's position with it.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonlyUsedAddressAdapter extends BaseQuickAdapter<UsualDeliveryAddress, BaseViewHolder> {
    private int checkedPositon = -1;

    public CommonlyUsedAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsualDeliveryAddress item) {
        helper.setText(R.id.tv_city, item.getAddressStr());
        // Both colours are set on each bind because rows are recycled; the starting value of -1
        // leaves every row black.
        if (checkedPositon == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_city, Color.RED);
        } else {
            helper.setTextColor(R.id.tv_city, Color.BLACK);
        }
    }

    /**
     * A position outside the list simply highlights nothing.
     */
    public void positionChange(int position) {
        this.checkedPositon = position;
        notifyDataSetChanged();
    }
}

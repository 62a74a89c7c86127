/*
 * Renders map POI results with a title and a snippet in each row, and highlights at most one row
 * as the chosen one. The chosen position starts at 0, so the first row looks selected before any
 * tap. changeCheckedPositon moves the highlight and redraws every row.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PoiListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    //被选中的位置
    private int checkedPosition = 0;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public PoiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi_address_name, item.getTitle());
        helper.setText(R.id.tv_address_poi_detail_info, item.getSnippet());
        // The highlight follows the layout position, not the PoiItem, so after the list changes it
        // stays on the same slot; a stored position outside the list highlights nothing.
        if (checkedPosition == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.textView21, R.drawable.btn_shape);
            helper.setTextColor(R.id.tv_poi_address_name, ColorUtils.getColor(R.color.red));
        } else {
            helper.setBackgroundRes(R.id.textView21, R.drawable.selector_poi_item_ischoose);
            helper.setTextColor(R.id.tv_poi_address_name, ColorUtils.getColor(R.color.black));
        }

    }

    public void changeCheckedPositon(Integer position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }
}

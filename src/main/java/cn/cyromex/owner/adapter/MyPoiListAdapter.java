/*
 * Binds address search results, showing each item's title and snippet in a two-line row.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.MyPoiItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyPoiListAdapter extends BaseQuickAdapter<MyPoiItem, BaseViewHolder> {

    /**
     * Starts at 0 and is returned as is by getCheckedPosition.
     */
    private int checkedPosition = 0;

    public MyPoiListAdapter(int layoutResId ) {
        super(layoutResId);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyPoiItem item) {
        // Title and snippet are displayed as given; null values leave the text empty.
        helper.setText(R.id.tv_poi_address_name,item.getTitle());
        helper.setText(R.id.tv_address_poi_detail_info,item.getSnippet());
    }
}

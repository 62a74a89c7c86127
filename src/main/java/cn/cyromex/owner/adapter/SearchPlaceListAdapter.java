/*
 * Lists place search results by POI title and snippet; unlike the POI list adapter, it keeps no
 * selection and registers no click targets.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchPlaceListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchPlaceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi_address_name, item.getTitle());
        helper.setText(R.id.tv_address_poi_detail_info, item.getSnippet());
    }


}

/*
 * Lists the chosen transit cities by name, each with a cancel icon registered as a child click
 * target so the host can remove that city.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransitCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TransitCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_city, item);
        helper.addOnClickListener(R.id.iv_cancle);
    }
}

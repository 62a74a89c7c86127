/*
 * A generic city-picker adapter whose items may come from any of three nested levels of the city
 * model; each row shows the item's name in one text view.
 */
package cn.cyromex.owner.adapter;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CityMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectCityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SelectCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // Each level's type is tested in turn; an item of any other type sets no text, so a
        // recycled row keeps the name it showed before.
        if (item instanceof CityMsg.MsgBean.ListBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) item).getName());
        }
    }
}

/*
 * Binds rows of a three-level region picker, where a single adapter type serves provinces, cities
 * or counties, whichever bean type the list holds. Two pieces of state shape each row.
 * checkedPositon paints one row's text red. backgroundPositon with backType paints one row's
 * background white. Both setters redraw the whole list, and convert recomputes both styles for
 * every row so recycled views never keep stale colours.
 */
package cn.cyromex.owner.adapter;

import android.graphics.Color;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.CityMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * T is unbounded. convert sets text only for the three nested CityMsg bean types, so an item of
 * any other type keeps whatever text the recycled view had.
 */
public class CityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    private int checkedPositon = -1;
    private int backgroundPositon = -1;
    /**
     * Only the value 1 turns the background highlight on; -1 or any other value leaves every row
     * transparent.
     */
    private int backType = -1;

    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (item instanceof CityMsg.MsgBean.ListBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) item).getName());
        }
        if (checkedPositon == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_city, Color.RED);
        } else {
            helper.setTextColor(R.id.tv_city, Color.BLACK);
        }
        // White is applied only when backType is 1 and this row is backgroundPositon. Other
        // rows are cleared because rows are recycled.
        if (backType == 1 && backgroundPositon == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.tv_city, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundColor(R.id.tv_city, Color.TRANSPARENT);
        }
        // Row clicks arrive through the child-click listener on tv_city, which reports the
        // position callers pass back to changeCheckedPositon.
        helper.addOnClickListener(R.id.tv_city);
    }

    public void changeCheckedPositon(int positon) {
        this.checkedPositon = positon;
        notifyDataSetChanged();
    }

    /**
     * Both values are stored together, so passing a backType other than 1 turns the white
     * background off for every row without clearing the position.
     */
    public void changeBackgroundPosition(int backgroundPositon, int backType) {
        this.backgroundPositon = backgroundPositon;
        this.backType = backType;
        notifyDataSetChanged();
    }
}

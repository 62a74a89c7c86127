/*
 * Binds orders that can be included in an invoice request, each with a radio button whose checked
 * state comes from a set of selected layout positions. convert only reads that set; it is changed
 * outside this method through getCheckList or setCheckList. Clicks on the radio button are routed
 * to the item-child click listener.
 */
package cn.cyromex.owner.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * 申请开票列表
 */
public class InvoiceListAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    /**
     * Holds layout positions rather than order ids, so inserting or removing rows shifts which
     * orders count as checked.
     */
    private Set<Integer> checkList = new HashSet<>();

    public Set<Integer> getCheckList() {
        return checkList;
    }

    /**
     * Replaces the set reference, after which convert reads the caller's set directly.
     */
    public void setCheckList(Set<Integer> checkList) {
        this.checkList = checkList;
    }

    public InvoiceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean item) {
        helper.setText(R.id.ii_status, "未开出");

        helper.setText(R.id.ii_money, item.getFreight());

        helper.setText(R.id.ii_date, TimeUtils.millis2String(Long.valueOf(item.getArrived_time())*1000, "yyyy-MM-dd HH:mm"));

        helper.setText(R.id.ii_from, item.getCase_city_name() + " " + item.getCase_county_name());
        helper.setText(R.id.ii_to, item.getAim_city_name() + " " + item.getAim_county_name());

        // has_carrier "1" shows the carrier name; any other value shows the driver name.
        if ("1".equals(item.getHas_carrier())) {
            helper.setText(R.id.ii_info, item.getCarrier_name());
        } else {
            helper.setText(R.id.ii_info, item.getDriver_name());
        }

        helper.addOnClickListener(R.id.ii_radio_btn);
        final RadioButton radioButton = helper.getView(R.id.ii_radio_btn);

        // The check is set both ways on every bind, so a recycled RadioButton never keeps the
        // previous row's state.
        if (checkList.contains(helper.getLayoutPosition())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }
}

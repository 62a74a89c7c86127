/*
 * Binds each order to an item_invoice row showing status, freight, time, route and carrier.
 * Selected rows are recorded by layout position in chooseSet, which callers read and change
 * through getChooseSet. Each bind recomputes the radio button's checked state from that set. The
 * button's click is routed to the adapter's child-click listener, where the owner can toggle the
 * position.
 */
package cn.cyromex.basic.adapter;

import android.widget.RadioButton;


import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.UnloadAddressMsg;
import cn.cyromex.basic.tool.APITool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class InvoiceAdapter extends BaseQuickAdapter<OrderMsg.MsgBean.ListBean, BaseViewHolder> {
    /**
     * Holds row positions, not order ids, so adding or removing items shifts which orders the
     * stored positions point at.
     */
    private final Set<Integer> chooseSet = new LinkedHashSet();
    private final List<OrderMsg.MsgBean.ListBean> list;

    public InvoiceAdapter(List<OrderMsg.MsgBean.ListBean> list) {
        super(ResourceIds.LayoutIds.item_invoice, list);
        this.list = list;
    }

    public final Set<Integer> getChooseSet() {
        return this.chooseSet;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsg.MsgBean.ListBean item) {
        // State must be a numeric string; parseInt throws otherwise.
        helper.setText(ResourceIds.ViewIds.ii_status, APITool.INSTANCE.orderStatusValue(Integer.parseInt(item.getState())));
        helper.setText(ResourceIds.ViewIds.ii_money, item.getFreight());
        helper.setText(ResourceIds.ViewIds.ii_date, APITool.INSTANCE.phpDateFormat(item.getCreat_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(ResourceIds.ViewIds.ii_from, item.getCase_city_name() + ' ' + item.getCase_county_name());
        // Only the first unload address is shown, and get(0) needs the list to hold at least one.
        UnloadAddressMsg unloadAddressMsg = APITool.INSTANCE.formatUnloadAddress(item.getAim_list()).get(0);
        helper.setText(ResourceIds.ViewIds.ii_to, unloadAddressMsg.getCity() + ' ' + unloadAddressMsg.getCounty());
        helper.setText(ResourceIds.ViewIds.ii_info, item.getCarrier_name() + ' ' + item.getCarrier_tel());
        helper.addOnClickListener(ResourceIds.ViewIds.ii_radio_btn);
        RadioButton view = helper.getView(ResourceIds.ViewIds.ii_radio_btn);
        // Set on every bind because a recycled row would otherwise keep the previous row's checked
        // state.
        view.setChecked(this.chooseSet.contains(helper.getLayoutPosition()));
    }
}

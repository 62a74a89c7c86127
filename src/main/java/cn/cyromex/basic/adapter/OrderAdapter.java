/*
 * Binds each order to an item_order row for OrderListFragment. The counterparty shown depends on
 * the role held in Dool's constant: owners see the carrier's name, plate and avatar, and other
 * roles see the shipper. Status text and the labels of up to three action buttons come from
 * OrderAction.getOrderAction, and fastFormat applies them. Clicks on the call button and the
 * action buttons go to the adapter's child-click listener rather than being handled here.
 */
package cn.cyromex.basic.adapter;

import android.widget.Button;
import android.widget.ImageView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.fragment.OrderListFragment;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.tool.APITool;
import cn.cyromex.basic.tool.Constant;
import cn.cyromex.basic.tool.Dool;
import cn.cyromex.basic.tool.ImageTool;
import cn.cyromex.basic.tool.OrderAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.library.utils.ViewsKt;

import java.util.List;

public final class OrderAdapter extends BaseQuickAdapter<OrderMsg.MsgBean.ListBean, BaseViewHolder> {
    /**
     * Supplies the Context needed for image loading and for OrderAction.
     */
    private final OrderListFragment fragment;
    private final List<OrderMsg.MsgBean.ListBean> list;

    public OrderAdapter(OrderListFragment fragment, List<OrderMsg.MsgBean.ListBean> list) {
        super(ResourceIds.LayoutIds.item_order, list);
        this.fragment = fragment;
        this.list = list;
    }

    // Shows the status text; an action button with a blank label is hidden.
    private final void fastFormat(BaseViewHolder helper, String state, String leftBtn, String rightBtn) {
        helper.setText(ResourceIds.ViewIds.io_status, state);
        // isBlank also counts whitespace-only text as blank, and convert passes "" when no button
        // exists, so such a button is set GONE and takes no space.
        if (!StringsKt.isBlank(leftBtn)) {
            helper.setText(ResourceIds.ViewIds.io_btn_left, leftBtn);
            ViewsKt.visible(helper.getView(ResourceIds.ViewIds.io_btn_left));
        } else {
            ViewsKt.gone(helper.getView(ResourceIds.ViewIds.io_btn_left));
        }
        if (!StringsKt.isBlank(rightBtn)) {
            helper.setText(ResourceIds.ViewIds.io_btn_right, rightBtn);
            ViewsKt.visible(helper.getView(ResourceIds.ViewIds.io_btn_right));
        } else {
            ViewsKt.gone(helper.getView(ResourceIds.ViewIds.io_btn_right));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsg.MsgBean.ListBean item) {
        // Date only, with no time part, unlike the invoice row.
        helper.setText(ResourceIds.ViewIds.io_date, APITool.INSTANCE.phpDateFormat(item.getCreat_time(), "yyyy-MM-dd"));
        helper.setText(ResourceIds.ViewIds.io_from, item.getCase_city_name());
        // City of the first unload address; the list must not be empty.
        helper.setText(ResourceIds.ViewIds.io_to, APITool.INSTANCE.formatUnloadAddress(item.getAim_list()).get(0).getCity());
        helper.setText(ResourceIds.ViewIds.io_size, item.getRental_truck_size());
        helper.setText(ResourceIds.ViewIds.io_type, item.getRental_truck_type());
        // Weight and volume are joined with fixed text after each number.
        helper.setText(ResourceIds.ViewIds.io_volume,
                item.getCargo_weight() + "\u5428/" + item.getCargo_volume() + "\u65b9");
        String avatarUrl;
        if (Dool.INSTANCE.getConstant().isOwner()) {
            helper.setText(ResourceIds.ViewIds.io_name, item.getCarrier_name());
            helper.setText(ResourceIds.ViewIds.io_plate, item.getTruck_plate_num());
            Object carrierHeadimg = item.getCarrier_headimg();
            // The carrier avatar field is an Object; any value that is not a String gives a null
            // URL, which is passed on to ImageTool.
            avatarUrl = carrierHeadimg instanceof String ? (String) carrierHeadimg : null;
        } else {
            helper.setText(ResourceIds.ViewIds.io_name, item.getShipper_name());
            // Cleared explicitly because a recycled row may still show another order's plate.
            helper.setText(ResourceIds.ViewIds.io_plate, "");
            avatarUrl = item.getShipper_headimg();
        }
        ImageView avatar = helper.getView(ResourceIds.ViewIds.io_avatar);
        ImageTool.INSTANCE.load(avatarUrl, avatar, this.fragment.requireContext());
        helper.addOnClickListener(ResourceIds.ViewIds.io_call);
        // Fixed prefix followed by the order's deal_money.
        helper.setText(ResourceIds.ViewIds.io_deposit, "\u5b9a\u91d1\uffe5" + item.getDeal_money());
        helper.addOnClickListener(ResourceIds.ViewIds.io_btn_right);
        helper.addOnClickListener(ResourceIds.ViewIds.io_btn_left);
        helper.addOnClickListener(ResourceIds.ViewIds.io_btn_third);
        // A new callback is built for each bind; only the labels are used here, and the Function0
        // actions held in the pairs are not run by this adapter.
        Constant.OrderInfo orderAction = OrderAction.INSTANCE.getOrderAction(this.fragment.requireContext(), item, new OrderActionCallBack());
        String statusDesc = orderAction.getStatusDesc();
        Pair<String, Function0<Unit>> leftBtn = orderAction.getLeftBtn();
        String leftText;
        // A missing pair or a null label becomes "", so fastFormat hides that button.
        if (leftBtn == null || (leftText = leftBtn.getFirst()) == null) {
            leftText = "";
        }
        Pair<String, Function0<Unit>> rightBtn = orderAction.getRightBtn();
        String rightText;
        if (rightBtn == null || (rightText = rightBtn.getFirst()) == null) {
            rightText = "";
        }
        fastFormat(helper, statusDesc, leftText, rightText);
        Button thirdBtn = helper.getView(ResourceIds.ViewIds.io_btn_third);
        // The third button is shown only when OrderAction supplies a third pair.
        if (orderAction.getThird() != null) {
            thirdBtn.setText(orderAction.getThird().getFirst());
            ViewsKt.visible(thirdBtn);
        } else {
            ViewsKt.gone(thirdBtn);
        }
        // Worker accounts get the control area hidden.
        if (Dool.INSTANCE.getConstant().isWorker()) {
            ViewsKt.gone(helper.getView(ResourceIds.ViewIds.io_control));
        }
    }
}

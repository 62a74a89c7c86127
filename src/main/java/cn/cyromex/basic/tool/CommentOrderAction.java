package cn.cyromex.basic.tool;

import android.content.Context;

import b.g.a.a_2;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.activity.CommentOrderActivity;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.UnloadAddressMsg;

/**
 * Opens the evaluation screen for the other party: the owner evaluates the carrier and the driver
 * evaluates the shipper. A user with neither role gets nothing.
 */
final class CommentOrderAction extends k implements a_2<z> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;

    CommentOrderAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
    }

    @Override
    public z invoke() {
        if (Dool.INSTANCE.getConstant().isOwner()) {
            final Object carrierHeadimg = order.getCarrier_headimg();
            // The carrier head image field is untyped; anything but a String is passed on as an
            // empty string.
            final String headimg = carrierHeadimg instanceof String ? (String) carrierHeadimg : null;
            // Route text joins the pickup county and the first unload county, e.g. "A → B". get(0)
            // throws when the formatted unload list is empty, and String.valueOf turns a null name
            // into "null".
            CommentOrderActivity.Companion.start(ctx,
                    order.getId(),
                    "评价车主",
                    order.getCase_county_name() + " → " +
                            ((UnloadAddressMsg) APITool.INSTANCE.formatUnloadAddress(order.getAim_list()).get(0)).getCounty(),
                    String.valueOf(order.getCarrier_name()),
                    headimg == null ? "" : headimg);
        } else if (Dool.INSTANCE.getConstant().isDriver()) {
            CommentOrderActivity.Companion.start(ctx,
                    order.getId(),
                    "评价货主",
                    order.getCase_county_name() + " → " +
                            ((UnloadAddressMsg) APITool.INSTANCE.formatUnloadAddress(order.getAim_list()).get(0)).getCounty(),
                    String.valueOf(order.getShipper_name()),
                    order.getShipper_headimg());
        }
        return z.a;
    }

}

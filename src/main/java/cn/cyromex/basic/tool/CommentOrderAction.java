/*
 * Opens CommentOrderActivity so the current user can rate the other party of an order. An owner
 * gets the carrier's name and avatar, and a driver gets the shipper's. Both get a route label made
 * from the pickup county and the first unload address's county.
 */
package cn.cyromex.basic.tool;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.owner.controller.activity.CommentOrderActivity;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.UnloadAddressMsg;

final class CommentOrderAction extends Lambda<Unit> implements Function0<Unit> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;

    CommentOrderAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
    }

    @Override
    public Unit invoke() {
        // Owner is checked first. A user who is neither owner nor driver starts nothing.
        if (Dool.INSTANCE.getConstant().isOwner()) {
            final Object carrierHeadimg = order.getCarrier_headimg();
            // The carrier avatar is typed Object, so any non-String value, null included, becomes
            // an empty string.
            final String headimg = carrierHeadimg instanceof String ? (String) carrierHeadimg : null;
            // The route reads "<pickup county> → <county of first unload address>". get(0) needs
            // formatUnloadAddress to return at least one entry, and an empty list throws
            // IndexOutOfBoundsException.
            ctx.startActivity(new Intent(ctx, CommentOrderActivity.class).putExtra("oid",
                    order.getId()).putExtra("title",
                    "评价车主").putExtra("driver_place",
                    order.getCase_county_name() + " → " +
                            ((UnloadAddressMsg) APITool.INSTANCE.formatUnloadAddress(order.getAim_list()).get(0)).getCounty()).putExtra("shipper_name",
                    String.valueOf(order.getCarrier_name())).putExtra("shipper_head_img",
                    headimg == null ? "" : headimg));
        } else if (Dool.INSTANCE.getConstant().isDriver()) {
            // The shipper's avatar is passed as returned, with no empty-string fallback.
            ctx.startActivity(new Intent(ctx, CommentOrderActivity.class).putExtra("oid",
                    order.getId()).putExtra("title",
                    "评价货主").putExtra("driver_place",
                    order.getCase_county_name() + " → " +
                            ((UnloadAddressMsg) APITool.INSTANCE.formatUnloadAddress(order.getAim_list()).get(0)).getCounty()).putExtra("shipper_name",
                    String.valueOf(order.getShipper_name())).putExtra("shipper_head_img",
                    order.getShipper_headimg()));
        }
        return Unit.INSTANCE;
    }

}

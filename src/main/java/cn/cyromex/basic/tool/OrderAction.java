/*
 * Maps one order to a display label and up to three labelled actions for the current user's role,
 * returned as Constant.OrderInfo. The numeric state is compared in turn with
 * APITool.parseOrderStatus for each known status name. Role checks on Dool's constant then decide
 * which action objects are built. Each action is stored in a Pair with its button label and runs
 * only when the caller invokes it.
 */
package cn.cyromex.basic.tool;

import android.content.Context;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.OrderMsg;

public final class OrderAction {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final OrderAction INSTANCE = new OrderAction();

    private OrderAction() { /* empty */ }

    public final Constant.OrderInfo getOrderAction(Context ctx, OrderMsg.MsgBean.ListBean order, OrderActionCallBack cb) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(cb, "cb");

        // Throws NumberFormatException for a null or non-numeric state, before any branch is
        // chosen.
        final int state = Integer.parseInt(order.getState());

        if (state == APITool.INSTANCE.parseOrderStatus("运输中")) {
            Pair first =
                    TuplesKt.to("取消订单", new CancelOrderAction(ctx, order));

            // Stays null if the user is neither owner nor driver. Owner is checked first, so a
            // user with both roles gets the receipt action in this slot.
            Pair second = null;
            if (Dool.INSTANCE.getConstant().isOwner()) {
                second = TuplesKt.to("确认收货", new ConfirmReceiptAction(order, cb));
            } else if (Dool.INSTANCE.getConstant().isDriver()) {
                second = TuplesKt.to("指定货车", new AssignTruckAction(ctx, order, cb));
            }

            Pair third = null;
            if (Dool.INSTANCE.getConstant().isDriver()) {
                third = TuplesKt.to("指定司机", new AssignDriverAction(ctx, order, cb));
            }

            // A user with both roles gets all three actions, and a user with neither gets only the
            // cancel action.
            return new Constant.OrderInfo("运输中", first, second, third);
        } else if (state == APITool.INSTANCE.parseOrderStatus("已完成")) {
            // set once the current user still has to evaluate the order
            boolean isValid = false;
            // Both roles are checked with |=, so a user with both roles counts as pending if
            // either flag is false. Example: an owner whose shipper flag is false gets "待评价" with
            // delete and comment actions.
            if (Dool.INSTANCE.getConstant().isOwner()) {
                isValid |= APITool.INSTANCE.isFalse(order.getIs_shipper_eva());
            }
            if (Dool.INSTANCE.getConstant().isDriver()) {
                isValid |= APITool.INSTANCE.isFalse(order.getIs_carrier_eva());
            }

            if (!isValid) {
                return new Constant.OrderInfo("已评价", TuplesKt.to("删除订单", new DeleteEvaluatedOrderAction(order, cb)), null, null);
            }

            Pair first =
                    TuplesKt.to("删除订单", new DeleteUnevaluatedOrderAction(order, cb));

            Pair second =
                    TuplesKt.to("评价", new CommentOrderAction(ctx, order));

            return new Constant.OrderInfo("待评价", first, second, null);
        } else if (state == APITool.INSTANCE.parseOrderStatus("已评论")) {
            Pair first =
                    TuplesKt.to("删除订单", new DeleteCommentedOrderAction(order, cb));
            return new Constant.OrderInfo("已评价", first, null, null);
        } else if (state == APITool.INSTANCE.parseOrderStatus("争议中")) {
            // Here isValid means the user's own stop-deal flag is true. Then only a withdraw
            // action is offered, otherwise an agree action. Either one sits in the second slot,
            // and the first slot stays null.
            boolean isValid = false;
            if (Dool.INSTANCE.getConstant().isOwner()) {
                isValid |= APITool.INSTANCE.isTrue(order.getIs_shipper_stop_deal());
            }
            if (Dool.INSTANCE.getConstant().isDriver()) {
                isValid |= APITool.INSTANCE.isTrue(order.getIs_carrier_stop_deal());
            }

            if (isValid) {
                Pair second =
                        TuplesKt.to("撤销申请", new WithdrawStopAction(order, cb));
                return new Constant.OrderInfo("争议中", null, second, null);
            } else {
                Pair second =
                        TuplesKt.to("同意申请", new AgreeStopAction(order, cb));
                return new Constant.OrderInfo("争议中", null, second, null);
            }
        } else if (state == APITool.INSTANCE.parseOrderStatus("已取消")) {
            Pair first =
                    TuplesKt.to("删除订单", new DeleteCancelledOrderAction(order, cb));
            // Resending opens the delivery form for the same order, so it needs the context as
            // well.
            Pair second =
                    TuplesKt.to("重新发货", new ResendGoodsAction(ctx, order));
            return new Constant.OrderInfo("已经取消", first, second, null);
        } else {
            // Unknown states get an empty label and no actions.
            return new Constant.OrderInfo("", null, null, null);
        }
    }

}

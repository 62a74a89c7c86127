package cn.cyromex.basic.tool;

import android.content.Context;

import b.g.a.a_2;
import b.g.b.k;
import b.z;

import cn.cyromex.basic.json.OrderMsg;

/**
 * Passes the whole cancelled order to openDeliverForm. Nothing is sent to the server here and no
 * callback is used.
 */
final class ResendGoodsAction extends k implements a_2<z> {

    final Context ctx;
    final OrderMsg.MsgBean.ListBean order;

    ResendGoodsAction(Context ctx, OrderMsg.MsgBean.ListBean order) {
        super(0);
        this.ctx = ctx;
        this.order = order;
    }

    @Override
    public z invoke() {
        Dool.INSTANCE.getConstant().openDeliverForm(ctx, order);
        return z.a;
    }
}

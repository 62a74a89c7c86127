/*
 * Checks the title and the button labels the order-action helper builds for a shipper's order in
 * each state. Each case builds an order with only an id, a state and the two shipper flags set. It
 * asks for its OrderInfo and compares the status text and the labels of the left and right
 * buttons.
 */
package cn.cyromex.basic.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.basic.entity.OrderActionCallBack;
import cn.cyromex.basic.json.OrderMsg;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G2: an order's state and the shipper's own flags give the row's title and its actions. */
@RunWith(RobolectricTestRunner.class)
public class G2OrderActionTest {

    private static OrderMsg.MsgBean.ListBean order(String state, String shipperEva, String shipperStop) {
        OrderMsg.MsgBean.ListBean o = new OrderMsg.MsgBean.ListBean();
        o.setId("7");
        o.setState(state);
        o.setIs_shipper_eva(shipperEva);
        o.setIs_shipper_stop_deal(shipperStop);
        return o;
    }

    /**
     * Buttons are label/value pairs; a missing button gives null, so a case can expect "no
     * button".
     */
    private static String label(Pair<String, ?> p) {
        return p == null ? null : p.getFirst();
    }

    private static void check(OrderMsg.MsgBean.ListBean o, String title, String left, String right) {
        Constant.OrderInfo info = OrderAction.INSTANCE.getOrderAction(ApplicationProvider.getApplicationContext(), o, new OrderActionCallBack());
        assertEquals(title, info.getStatusDesc());
        assertEquals(left, label(info.getLeftBtn()));
        assertEquals(right, label(info.getRightBtn()));
        assertNull(info.getThird()); // the third slot is a driver's
    }

    @Test
    public void stateAndFlagsGiveTitleAndActions() {
        check(order("2", "0", "2"), "运输中", "取消订单", "确认收货");
        check(order("3", "0", "2"), "待评价", "删除订单", "评价");
        // With the evaluated flag at "1", the "evaluate" action goes and the right slot is empty.
        check(order("3", "1", "2"), "已评价", "删除订单", null);
        // In dispute, the stop-deal flag picks the right action: "1" gives "revoke request", "2"
        // gives "agree to request".
        check(order("4", "0", "1"), "争议中", null, "撤销申请");
        check(order("4", "0", "2"), "争议中", null, "同意申请");
        check(order("5", "0", "2"), "已经取消", "删除订单", "重新发货");
        // A state with no case of its own gives an empty title and no buttons.
        check(order("1", "0", "2"), "", null, null);
    }
}

/*
 * Turns a loaded driver list into a selector dialog with one "name/tel" entry per driver, in list
 * order. The same DriverListMsg is passed to DriverPickedAction so that the tapped index maps back
 * to a driver.
 */
package cn.cyromex.basic.tool;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.cyromex.basic.json.DriverListMsg;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.SelectorsKt;

final class DriversLoadedAction extends Lambda<Unit> implements Function1<DriverListMsg, Unit> {

    final AssignDriverAction parent;

    DriversLoadedAction(AssignDriverAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(DriverListMsg it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws NullPointerException if the reply has no msg body or the body has no list.
        List<DriverListMsg.MsgBean.ListBean> list = it.getMsg().getList();
        // Pre-sized to the list size. collectionSizeOrDefault uses 10 only when the size is
        // unknown.
        List<CharSequence> labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DriverListMsg.MsgBean.ListBean driver : list) {
            labels.add(driver.getName() + "/" + driver.getTel());
        }
        // parent.ctx is the context from AssignDriverAction and must be able to show a dialog.
        SelectorsKt.selector(parent.ctx, "指定司机", labels, new DriverPickedAction(this, it));
        return Unit.INSTANCE;
    }

}

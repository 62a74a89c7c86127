// Stand-in for the maker's "lattercore" library (not served by any registry): EventBusUtils, a thin wrapper of
// greenrobot EventBus's default bus.
package com.basic.lattercore.util.event;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtils {

    private EventBusUtils() {
    }

    /** Registers once; a second call for the same subscriber does nothing. */
    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void removeSticky(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}

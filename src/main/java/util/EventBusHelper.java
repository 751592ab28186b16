package util;

import org.simple.eventbus.EventBus;

import event.BusEvent;

/**
 * EventBus 发送封装
 */
public class EventBusHelper {

    private EventBusHelper() {
    }

    /**
     * 发送 BusEvent（默认 tag），由 MyBaseActivity / MyBaseFragment 的 receiveEvent 接收
     */
    public static void post(BusEvent<?> event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 按 tag 发送，由 @Subscriber(tag = tag) 的方法接收
     */
    public static void post(String tag, Object event) {
        EventBus.getDefault().post(event, tag);
    }
}

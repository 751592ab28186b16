/*
 * Posts BusEvent objects on the default EventBus under its default tag. The actual meaning of each
 * message is carried in the BusEvent's own tag.
 */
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
        // The event has no EventBus tag, so receivers must subscribe to BusEvent under the default
        // tag.
        EventBus.getDefault().post(event);
    }

    /**
     * 包装成 BusEvent(tag, data) 发送，接收方在 receiveEvent 中按 getTag() 区分
     */
    public static void post(String tag, Object data) {
        // Generic overload, so any data type can be wrapped without a cast.
        post(new BusEvent<>(tag, data));
    }
}

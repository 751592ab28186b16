/*
 * Pairs a fixed tag with a payload. EventBusHelper wraps data in it so that receivers can branch
 * on getTag().
 */
package event;

/**
 * An EventBus message: a tag that says what happened and the data that goes with it.
 */
public class BusEvent<T> {
    private final String tag;
    private final T data;

    public BusEvent(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}

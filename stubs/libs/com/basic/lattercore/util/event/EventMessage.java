// Stand-in for the maker's "lattercore" library (not served by any registry): EventMessage, the app's one event
// type on EventBus: an int code that says what happened, and an optional payload.
package com.basic.lattercore.util.event;

public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data=" + data + "}";
    }
}

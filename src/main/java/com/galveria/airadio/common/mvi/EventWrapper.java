/*
 * The payload reference is final, set once by the constructor, and may be of any type, null
 * included.
 */
package com.galveria.airadio.common.mvi;

/**
 * One event carried with its payload (what ActionCollector hands on for kinds above 2).
 */
public final class EventWrapper {
    public final Object payload;

    public EventWrapper(Object payload) {
        this.payload = payload;
    }
}

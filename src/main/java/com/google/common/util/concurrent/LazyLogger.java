package com.google.common.util.concurrent;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Object b;
    public final Serializable a;

    public LazyLogger(Class cls) {
        this.a = cls.getName();
    }

    /**
     * Double-checked lazy init. The volatile b publishes the logger once set, and the lock stops
     * two callers from creating it at once.
     */
    public Logger a() {
        Logger logger2 = (Logger) this.b;
        if (logger2 != null) {
            return logger2;
        }
        synchronized (this) {
            Logger logger3 = (Logger) this.b;
            if (logger3 != null) {
                return logger3;
            }
            Logger logger4 = Logger.getLogger((String) this.a);
            this.b = logger4;
            return logger4;
        }
    }

    public LazyLogger() {
        this.a = new CopyOnWriteArraySet();
    }
}

/*
 * Keeps a class name and builds the java.util.logging Logger for it only on the first call to a();
 * every later call returns that same instance.
 */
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
        Logger logger = (Logger) this.b;
        if (logger != null) {
            return logger;
        }
        synchronized (this) {
            // This second read under the lock catches a logger that another thread created between
            // the unlocked check and taking the lock.
            Logger existing = (Logger) this.b;
            if (existing != null) {
                return existing;
            }
            // Logger.getLogger already returns one logger per name, so the cache only saves
            // repeating that lookup.
            Logger created = Logger.getLogger((String) this.a);
            this.b = created;
            return created;
        }
    }

    public LazyLogger() {
        this.a = new CopyOnWriteArraySet();
    }
}

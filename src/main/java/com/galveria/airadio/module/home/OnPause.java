/*
 * Java singleton of a home intent; toString returns its plain name for logs.
 */
package com.galveria.airadio.module.home;

/**
 * Stateless home intent shared through INSTANCE, sent when the home screen pauses.
 */
public final class OnPause extends HomeAction {
    public static final OnPause INSTANCE = new OnPause();

    @Override
    public final String toString() {
        return "OnPause";
    }
}

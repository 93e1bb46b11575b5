/*
 * Single-method callback taking a result string and a success flag.
 */
package com.galveria.airadio.module.app;

public interface ResultCallback {
    void onResult(String result, boolean success);
}

/*
 * Method-less listener type; TabClickListener casts it to MultiHandler before calling it.
 */
package com.galveria.airadio.module.radiostations;

public interface OnTabClickListener {
}

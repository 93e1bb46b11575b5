/*
 * Holds one MainActivity reference, fixed at construction, for passing around.
 */
package com.galveria.airadio.module.main;

public final class ActivityHolder {
  public final MainActivity activity;

  public ActivityHolder(final MainActivity activity) {
    this.activity = activity;
  }
}

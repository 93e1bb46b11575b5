/*
 * Abstract list item that reports a view type and compares itself with other items.
 */
package com.galveria.airadio.module.radiostations;

public abstract class RadioModel {
  public abstract boolean isItemSame(RadioModel other);

  public abstract boolean isContentSame(RadioModel other);

  public abstract int getViewType();
}

/*
 * A singleton RadioModel with view type 2; it treats any model reporting view type 2 as the same
 * item with the same content, so two labels never differ.
 */
package com.galveria.airadio.module.radiostations;

public final class RadioModelVipLabel extends RadioModel {
  public static final RadioModelVipLabel INSTANCE = new RadioModelVipLabel();

  /**
   * other must be non-null, since its getViewType is called directly.
   */
  public boolean isItemSame(final RadioModel other) {
    return other.getViewType() == 2;
  }

  public boolean isContentSame(final RadioModel other) {
    return other.getViewType() == 2;
  }

  public int getViewType() {
    return 2;
  }

  public boolean equals(final Object other) {
    return this == other ? true : other instanceof RadioModelVipLabel;
  }

  public int hashCode() {
    return -955259363;
  }

  public String toString() {
    return "RadioModelVipLabel";
  }
}

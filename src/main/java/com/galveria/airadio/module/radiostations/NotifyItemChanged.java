/*
 * A RadioEvent carrying an item index; two events are equal exactly when their indexes match.
 */
package com.galveria.airadio.module.radiostations;

public final class NotifyItemChanged extends RadioEvent {
  public final int index;

  public NotifyItemChanged(final int index) {
    this.index = index;
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("NotifyItemChanged(index=");
    stringBuilder.append(this.index);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NotifyItemChanged)) {
      return false;
    } else {
      NotifyItemChanged notifyItemChanged = (NotifyItemChanged)other;
      return this.index == notifyItemChanged.index;
    }
  }

  public int hashCode() {
    // The index itself is the hash, so NotifyItemChanged(3) hashes to 3 and equal events always
    // hash alike.
    return this.index;
  }
}

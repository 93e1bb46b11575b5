/*
 * A StationAction value carrying the boolean more; equality compares only that flag.
 */
package com.galveria.airadio.module.radiostations;

import actions.StationAction;

public final class ClickMore extends StationAction {
  public final boolean more;

  public ClickMore(final boolean more) {
    this.more = more;
  }

  /**
   * Matches Boolean.hashCode, 1231 for true and 1237 for false, so equal actions always hash
   * alike.
   */
  public int hashCode() {
    return this.more ? 1231 : 1237;
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ClickMore(more=");
    stringBuilder.append(this.more);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ClickMore)) {
      return false;
    } else {
      ClickMore clickMore = (ClickMore)other;
      return this.more == clickMore.more;
    }
  }
}

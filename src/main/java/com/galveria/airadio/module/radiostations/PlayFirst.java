/*
 * A StationAction carrying one boolean, flag; its toString labels it b, and equality compares only
 * flag.
 */
package com.galveria.airadio.module.radiostations;

import actions.StationAction;

public final class PlayFirst extends StationAction {
  public final boolean flag;

  public PlayFirst(final boolean flag) {
    this.flag = flag;
  }

  /**
   * 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
   */
  public int hashCode() {
    return this.flag ? 1231 : 1237;
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("PlayFirst(b=");
    stringBuilder.append(this.flag);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlayFirst)) {
      return false;
    } else {
      PlayFirst playFirst = (PlayFirst)other;
      return this.flag == playFirst.flag;
    }
  }
}

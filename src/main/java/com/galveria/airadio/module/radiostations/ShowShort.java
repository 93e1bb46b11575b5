/*
 * A RadioEvent carrying one int, res; equality and hash both depend on res alone, so ShowShort(5)
 * hashes to 5 and equals any other ShowShort(5).
 */
package com.galveria.airadio.module.radiostations;

public final class ShowShort extends RadioEvent {
  public final int res;

  public ShowShort(final int res) {
    this.res = res;
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ShowShort(res=");
    stringBuilder.append(this.res);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShowShort)) {
      return false;
    } else {
      ShowShort showShort = (ShowShort)other;
      return this.res == showShort.res;
    }
  }

  public int hashCode() {
    return this.res;
  }
}

/*
 * A stateless marker reached through INSTANCE; any ErrorClick equals any other, and all share one
 * fixed hash code.
 */
package com.galveria.airadio.module.nation;

public final class ErrorClick extends app.util.AppBase {
  public static final ErrorClick INSTANCE = new ErrorClick();

  public boolean equals(final Object other) {
    return this == other ? true : other instanceof ErrorClick;
  }

  public int hashCode() {
    return 33877238;
  }

  public String toString() {
    return "ErrorClick";
  }
}

/*
 * A NationAction that carries a single char value.
 */
package com.galveria.airadio.module.nation;

public final class CharKey extends NationAction {
  public final char value;

  public CharKey(final char value) {
    this.value = value;
  }
}

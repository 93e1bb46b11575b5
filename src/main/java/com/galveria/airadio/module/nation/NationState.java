/*
 * Empty abstract base type with no members of its own.
 */
package com.galveria.airadio.module.nation;

public abstract class NationState {
}

/*
 * Empty abstract base type with no members; subclasses only share the type.
 */
package com.galveria.airadio.module.main;

public abstract class MainAction {
}

/*
 * Empty abstract base for nation actions such as CharKey.
 */
package com.galveria.airadio.module.nation;

public abstract class NationAction {
}

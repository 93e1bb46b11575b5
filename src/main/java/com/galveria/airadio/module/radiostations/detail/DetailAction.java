/*
 * Empty abstract base type for the detail screen's actions, such as NotifyItemChanged and
 * ShowShort.
 */
package com.galveria.airadio.module.radiostations.detail;

public abstract class DetailAction {
    public DetailAction() {
    }
}

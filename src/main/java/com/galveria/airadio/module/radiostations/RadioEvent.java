/*
 * Empty abstract base for events such as NotifyItemChanged and ShowShort.
 */
package com.galveria.airadio.module.radiostations;

public abstract class RadioEvent {
}

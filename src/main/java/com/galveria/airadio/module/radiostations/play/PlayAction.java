/*
 * Empty abstract base type for the play screen's actions, such as BtnToggleClick.
 */
package com.galveria.airadio.module.radiostations.play;

public abstract class PlayAction {
    public PlayAction() {
    }
}

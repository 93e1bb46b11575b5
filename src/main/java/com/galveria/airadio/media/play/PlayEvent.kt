/*
 * Two stateless events carried on the player's event flow; receivers such as MainViewModel tell
 * them apart by type.
 */
package com.galveria.airadio.media.play

/**
 * One-off events of the player on PlayViewModel.events (initPlayItem): Init when there is no play
 * record to restore at start, Start once the last one is restored (MainViewModelAction kind 0).
 */
abstract class PlayEvent {
    object Init : PlayEvent()
    object Start : PlayEvent()
}

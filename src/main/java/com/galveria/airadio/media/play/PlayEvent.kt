package com.galveria.airadio.media.play

/**
 * One-off events of the player on PlayViewModel.events: Init when there is no play record to
 * restore at start, Start for the main screen.
 */
abstract class PlayEvent {
    object Init : PlayEvent()
    object Start : PlayEvent()
}

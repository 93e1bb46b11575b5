package mvi

/**
 * Base of the poster detail screen's intents, handled by RadioDetailViewModel.handleIntent.
 */
abstract class LoginIntent

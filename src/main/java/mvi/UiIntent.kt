package mvi

/**
 * Base of the login dialog's intents (EmailLogin, InitLoggingView, FetchLoginQr); the view model
 * takes them through handle.
 */
abstract class UiIntent

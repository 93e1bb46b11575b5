package actions

/**
 * Base of the all-stations screen's actions, handled by RadioStationsFragmentViewModel.dispatch.
 */
abstract class StationAction

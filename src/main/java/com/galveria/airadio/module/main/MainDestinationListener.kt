/*
 * Passes only the new destination's id to MainActivity.updateNavVisibility; the controller and
 * arguments are not looked at.
 */
package com.galveria.airadio.module.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Updates the top bar for each destination the nav host shows.
 */
class MainDestinationListener(
    val activity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.updateNavVisibility(destination.id)
    }
}

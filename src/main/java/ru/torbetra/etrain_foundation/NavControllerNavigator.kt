package ru.torbetra.etrain_foundation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController

/**
 * Implements Solution.Navigator by delegating to a NavController and, for intents, to the given
 * Context. The plain navigate overloads let NavController exceptions propagate to the caller. The
 * navigateSafe overloads catch any Throwable, log it with the action id (and the args where
 * given), and report success as a Boolean.
 */
class NavControllerNavigator(
    private val navController: NavController,
    private val context: Context
) : Solution.Navigator {

    override fun back() {
        // The Boolean returned by popBackStack is discarded, so callers cannot tell whether
        // anything was popped.
        navController.popBackStack()
    }

    override fun navigate(@IdRes actionId: Int) {
        navController.navigate(actionId)
    }

    override fun navigateSafe(@IdRes actionId: Int): Boolean {
        return try {
            navController.navigate(actionId)
            true
        } catch (t: Throwable) {
            Log.e(NAV_CONTROLLER_LOG_TAG, "navigation error for action $actionId", t)
            false
        }
    }

    override fun navigate(@IdRes actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }

    override fun navigateSafe(@IdRes actionId: Int, args: Bundle?): Boolean {
        return try {
            navController.navigate(actionId, args)
            true
        } catch (t: Throwable) {
            Log.e(NAV_CONTROLLER_LOG_TAG, "navigation error for action $actionId with args $args", t)
            false
        }
    }

    fun setGraph(@NavigationRes graphId: Int) {
        // Replaces the whole current graph with the inflated resource, and navigation then
        // restarts from that graph's start destination.
        navController.graph = navController.navInflater.inflate(graphId)
    }

    override fun startActivity(intent: Intent) {
        // If the Context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK on the
        // intent.
        context.startActivity(intent)
    }

    private companion object {
        private const val NAV_CONTROLLER_LOG_TAG = "NavControllerNavigator"
    }
}

/*
 * Adapts a NavController to Solution.Navigator by passing each call straight through to the
 * controller. Back and navigate each come in two forms: the deprecated ones either discard the
 * controller's result or let its exceptions escape. Their replacements, backWithResult and
 * navigateSafe, report the outcome as a Boolean instead. setGraph inflates a graph resource and
 * installs it on the same controller.
 */
package ru.torbetra.foundation.solution

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController

/**
 * Shared tag for the failure logs written by both navigateSafe overloads.
 */
private const val NAV_CONTROLLER_LOG_TAG: String = "NavControllerNavigator"

/**
 * [Solution.Navigator] bases on [NavController].
 * Use it in scenarios where [NavController] is available.
 */
class NavControllerNavigator(private val navController: NavController) : Solution.Navigator {

    @Deprecated(message = "use backWithResult")
    override fun back() {
        // The Boolean from popBackStack is dropped, so the caller cannot tell whether anything was
        // popped; backWithResult returns it.
        navController.popBackStack()
    }

    @Deprecated(message = "use backWithResult")
    override fun back(destination: Int, inclusive: Boolean) {
        // Pops back to destination, and with inclusive set also removes that destination itself.
        navController.popBackStack(destination, inclusive)
    }

    override fun backWithResult(): Boolean =
        navController.popBackStack()

    /**
     * Returns false when nothing was popped, for example when destination is not on the back
     * stack.
     */
    override fun backWithResult(destination: Int, inclusive: Boolean): Boolean =
        navController.popBackStack(destination, inclusive)

    /**
     * Null while the controller has no current destination.
     */
    override fun currentDestinationId(): Int? =
        navController.currentDestination?.id

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
        replaceWith = ReplaceWith(
            expression = "navigateSafe(actionId)",
        ),
    )
    override fun navigate(actionId: Int) {
        // Any exception thrown by NavController reaches the caller here.
        navController.navigate(actionId)
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
        replaceWith = ReplaceWith(
            expression = "navigateSafe(actionId, args)",
        ),
    )
    override fun navigate(actionId: Int, args: Bundle) {
        navController.navigate(actionId, args)
    }

    /**
     * Catches every Throwable, logs it and returns false; the result is true only when navigate
     * returned normally, so an unknown action id yields false instead of a crash.
     */
    override fun navigateSafe(actionId: Int): Boolean =
        try {
            navController.navigate(actionId)
            true
        } catch (error: Throwable) {
            Log.e(NAV_CONTROLLER_LOG_TAG, "navigation error for action $actionId", error)
            false
        }

    override fun navigateSafe(actionId: Int, args: Bundle): Boolean =
        try {
            navController.navigate(actionId, args)
            true
        } catch (error: Throwable) {
            // The args bundle is written into the message through its toString.
            Log.e(
                NAV_CONTROLLER_LOG_TAG,
                "navigation error for action $actionId with args $args",
                error,
            )
            false
        }

    override fun navigateUp() {
        navController.navigateUp()
    }

    fun setGraph(graphId: Int) {
        // Uses the controller's own inflater and assigns the result as its graph.
        navController.graph = navController.navInflater.inflate(graphId)
    }
}

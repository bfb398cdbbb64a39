/*
 * Adapts a Compose NavHostController to ComposableSolution.Navigator, addressing destinations by
 * string routes. Route ids map to route strings, and the private name extension builds the string
 * that navigate uses. navigate turns any failure into false.
 */
package ru.torbetra.foundation.solution

import androidx.navigation.NavHostController

/**
 * [ComposableSolution.Navigator] bases on [NavHostController].
 * Use it in scenarios where [NavHostController] is available.
 */
class NavHostControllerNavigator(private val navController: NavHostController) : ComposableSolution.Navigator {

    /**
     * With id value "home" and config "x", the name is "home/x"; with a null config it is just
     * "home".
     */
    private val ComposableSolutionRoute.name
        get() = config?.let { "${id.value}/$it" } ?: id.value

    @Deprecated(message = "use backWithResult")
    override fun back() {
        navController.popBackStack()
    }

    @Deprecated(message = "use backWithResult")
    override fun back(routeId: ComposableSolutionRoute.Id, inclusive: Boolean) {
        navController.popBackStack(routeId.value, inclusive)
    }

    override fun backWithResult(): Boolean =
        navController.popBackStack()

    override fun backWithResult(routeId: ComposableSolutionRoute.Id, inclusive: Boolean): Boolean =
        navController.popBackStack(routeId.value, inclusive)

    override fun currentRoute(): ComposableSolutionRoute.Id? =
        navController.currentDestination?.route?.let(ComposableSolutionRoute::Id)

    override fun navigate(route: ComposableSolutionRoute): Boolean =
        runCatching {
            // runCatching catches any Throwable, so isSuccess is true only when navigate returned
            // normally.
            navController.navigate(route.name)
        }.isSuccess

    override fun navigateUp() {
        navController.navigateUp()
    }
}

/*
 * Hosts the sign-in flow in a container fragment bound to the tutuid navigation graph, passing the
 * flow factory, start destination and optional start arguments to the base class.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.os.Bundle

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_ui.R

class TutuIdSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>>,
    startDestination: Int,
    initialArgs: Bundle? = null
) : Solution.FlowContainerFragment<TutuIdSolutionInput, TutuIdSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.tutuid_navigation_graph,
    startDestination = startDestination,
    initialArgs = initialArgs
)

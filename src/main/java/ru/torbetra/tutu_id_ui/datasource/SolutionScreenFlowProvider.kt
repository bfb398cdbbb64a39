/*
 * Functional interface that returns the SolutionScreenFlow to use when asked.
 */
package ru.torbetra.tutu_id_ui.datasource

import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow

fun interface SolutionScreenFlowProvider {
    fun provide(): SolutionScreenFlow
}

/*
 * Reactivation countdown states: Prepare holds the seconds left as a number, Tick holds them as
 * text, and Finish carries no data.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

sealed class ReactivationTimerViewState {
    data class Prepare(val secondsTillEnd: Long): ReactivationTimerViewState()
    data class Tick(val secondsTillEnd: String): ReactivationTimerViewState()
    data object Finish : ReactivationTimerViewState()
}

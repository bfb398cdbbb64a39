/*
 * Error callback object that prints the stack trace of any Throwable passed in.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

internal object RouteSchedulePageViewModelTariffsButtonClicked4 :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

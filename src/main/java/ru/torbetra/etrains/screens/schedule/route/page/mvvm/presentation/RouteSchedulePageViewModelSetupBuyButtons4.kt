/*
 * Error callback object that only prints the stack trace of a received Throwable.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

internal object RouteSchedulePageViewModelSetupBuyButtons4 :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

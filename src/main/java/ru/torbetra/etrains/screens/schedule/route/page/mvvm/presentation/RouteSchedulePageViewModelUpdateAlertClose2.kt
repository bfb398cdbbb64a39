/*
 * Error callback object whose only action is printing the received Throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

internal object RouteSchedulePageViewModelUpdateAlertClose2 :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

/*
 * Error callback object that prints the stack trace of each Throwable given to it.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

internal object RouteSchedulePageViewModelTripSelected5 :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

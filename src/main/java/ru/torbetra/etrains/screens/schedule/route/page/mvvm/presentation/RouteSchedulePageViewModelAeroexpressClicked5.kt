/*
 * Error callback that only prints the throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

private object RouteSchedulePageViewModelAeroexpressClicked5 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}

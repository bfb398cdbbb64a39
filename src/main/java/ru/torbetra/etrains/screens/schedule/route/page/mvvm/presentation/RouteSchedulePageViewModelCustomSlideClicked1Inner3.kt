/*
 * Error callback that only prints the throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

private object RouteSchedulePageViewModelCustomSlideClicked1Inner3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = it.printStackTrace()
}

/*
 * Error callback that only prints the throwable's stack trace and otherwise swallows it.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

private object RouteSchedulePageViewModelAdventuresBannerClicked3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}

/*
 * Error callback object that prints the stack trace of any received Throwable.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

internal object RouteSchedulePageViewModelWizardBuyButtonClicked5 :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

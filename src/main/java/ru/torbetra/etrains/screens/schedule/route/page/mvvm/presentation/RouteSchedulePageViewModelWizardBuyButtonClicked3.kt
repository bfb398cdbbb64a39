/*
 * Stateless function object that wraps the given WizardParams in a new WizardClicked effect and
 * returns it without further changes.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.screens.schedule.route.page.WizardParams

internal object RouteSchedulePageViewModelWizardBuyButtonClicked3 :
    (WizardParams) -> RouteScheduleUiEffect.WizardClicked {
    override fun invoke(it: WizardParams): RouteScheduleUiEffect.WizardClicked {
        return RouteScheduleUiEffect.WizardClicked(it)
    }
}

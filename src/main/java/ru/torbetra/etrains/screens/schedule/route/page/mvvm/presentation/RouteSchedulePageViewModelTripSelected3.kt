/*
 * Stateless function object that wraps the given TripParams in a new TripClicked effect and
 * returns it, changing nothing else.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.screens.schedule.route.page.TripParams

internal object RouteSchedulePageViewModelTripSelected3 :
    (TripParams) -> RouteScheduleUiEffect.TripClicked {
    override fun invoke(it: TripParams): RouteScheduleUiEffect.TripClicked {
        return RouteScheduleUiEffect.TripClicked(it)
    }
}

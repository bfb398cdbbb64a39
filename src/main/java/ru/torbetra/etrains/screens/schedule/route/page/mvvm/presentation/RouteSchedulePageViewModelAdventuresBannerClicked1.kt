/*
 * Turns a banner URL string into an AdventuresBannerClicked UI effect that carries the same URL,
 * unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

private object RouteSchedulePageViewModelAdventuresBannerClicked1 : (String) -> RouteScheduleUiEffect.AdventuresBannerClicked {
    override fun invoke(url: String) = RouteScheduleUiEffect.AdventuresBannerClicked(url)
}

/*
 * Turns an Aeroexpress link string into an AeroexpressLinkClicked UI effect that carries the link
 * unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

private object RouteSchedulePageViewModelAeroexpressClicked2 : (String) -> RouteScheduleUiEffect.AeroexpressLinkClicked {
    override fun invoke(link: String) = RouteScheduleUiEffect.AeroexpressLinkClicked(link)
}

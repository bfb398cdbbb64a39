/*
 * Holds the screen name that the route-selection page uses to request its backend-driven UI areas.
 */
package ru.torbetra.etrains.screens.main.pages.route

import ru.torbetra.bdui.domain.models.ScreenName

val ETRAIN_ROUTE_SELECTION_BDUI_SCREEN: ScreenName = ScreenName("mono_etrain_main_screen")

/*
 * Declares the screen-name constant that identifies the train route screen in server-driven UI.
 */
@file:JvmName("EtrainTripBduiProviderKt")

package ru.torbetra.etrains.screens.trip.page

import ru.torbetra.bdui.domain.models.ScreenName

val ETRAIN_TRIP_BDUI_SCREEN = ScreenName("mono_etrain_route_screen")

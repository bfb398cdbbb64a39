/*
 * Names the backend-driven UI screens for orders and success, visible only within this module.
 */
@file:JvmName("EtrainTicketsBduiProviderKt")

package ru.torbetra.etrain_tickets_solution.di

import ru.torbetra.bdui.domain.models.ScreenName

internal val ETRAIN_ORDERS_BDUI_SCREEN = ScreenName("mono_etrain_orders_screen")

internal val ETRAIN_SUCCESS_BDUI_SCREEN = ScreenName("mono_etrain_success_screen")

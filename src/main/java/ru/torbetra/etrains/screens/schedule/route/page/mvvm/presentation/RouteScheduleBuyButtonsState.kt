/*
 * Holds buy-link data as the route schedule's buy-button state.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import kotlin.jvm.JvmInline
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity

sealed interface RouteScheduleBuyButtonsState {

    /**
     * When it is used as the interface type, this value class is boxed.
     */
    @JvmInline
    value class Data(val value: BuyLinksDataEntity) : RouteScheduleBuyButtonsState
}

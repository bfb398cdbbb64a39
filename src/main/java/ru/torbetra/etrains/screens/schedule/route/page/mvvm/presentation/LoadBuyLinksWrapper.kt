/*
 * Wraps a loaded BuyLinksDataEntity in the Data case of the buy-buttons state through that case's
 * constructor reference.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity

typealias LoadBuyLinksWrapper = BuyLinksDataEntity.() -> RouteScheduleBuyButtonsState.Data

internal val loadBuyLinksWrapper: LoadBuyLinksWrapper = RouteScheduleBuyButtonsState::Data

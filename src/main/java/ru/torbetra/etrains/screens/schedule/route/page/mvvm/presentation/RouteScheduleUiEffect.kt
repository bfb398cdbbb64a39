/*
 * Models the one-shot UI effects of the route schedule screen, each variant carrying just the data
 * its handler needs. Because the interface is sealed, a `when` over it can be exhaustive without
 * an else branch. Single-field variants are value classes and the rest are data classes.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.screens.schedule.route.page.PlatformParams
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams
import ru.torbetra.etrains.screens.schedule.route.page.TripParams
import ru.torbetra.etrains.screens.schedule.route.page.WizardParams
import ru.torbetra.etrains.screens.schedule.route.page.analytics.AnalyticsScheduleBaseData

sealed interface RouteScheduleUiEffect {
    /**
     * The Boolean callback lets whoever handles this effect report an outcome back to the code
     * that emitted it.
     */
    data class SubscriptionClicked(
        val pushParams: PushParams,
        val successHandler: (Boolean) -> Unit
    ) : RouteScheduleUiEffect
    /**
     * Value classes used through the RouteScheduleUiEffect interface type are boxed, so the inline
     * wrapper saves no allocation there.
     */
    @JvmInline
    value class FavouritesStatusChanged(val isFavourite: Boolean) : RouteScheduleUiEffect
    data class CustomSlideClicked(
        val url: String,
        val openLinkInsideApp: Boolean,
        val webViewTitle: String
    ) : RouteScheduleUiEffect
    @JvmInline
    value class TripClicked(val params: TripParams) : RouteScheduleUiEffect
    @JvmInline
    value class WizardClicked(val params: WizardParams) : RouteScheduleUiEffect
    @JvmInline
    value class AeroexpressLinkClicked(val link: String) : RouteScheduleUiEffect
    @JvmInline
    value class PlatformClicked(val params: PlatformParams) : RouteScheduleUiEffect
    @JvmInline
    value class SetupVisibilityConfig(val config: SettingsVisibilityConfig) : RouteScheduleUiEffect
    /**
     * Only preselectedTrainGroup may be null; the route parameters and analytics data are always
     * required.
     */
    data class TariffCalculatorClicked(
        val routeScheduleParams: RouteScheduleParams,
        val preselectedTrainGroup: String?,
        val analyticsData: AnalyticsScheduleBaseData
    ) : RouteScheduleUiEffect

    @JvmInline
    value class CheckoutClicked(
        val offerPackId: String
    ) : RouteScheduleUiEffect

    @JvmInline
    value class AdventuresBannerClicked(
        val url: String
    ) : RouteScheduleUiEffect

    @JvmInline
    value class AlertLinkClicked(
        val url: String
    ) : RouteScheduleUiEffect

    @JvmInline
    value class ExpandAlertClicked(
        val alert: Alert,
    ) : RouteScheduleUiEffect
}

/*
 * Models every event the route schedule screen can carry as one sealed hierarchy, so a Kotlin
 * `when` over it can be checked for exhaustiveness. Payload-free states (loading, updating,
 * updated, push loading, alert disabling) sit at the top level. Payloads go under Data, failures
 * under Error and user actions under Click. The nested sealed classes let a receiver match a whole
 * group, such as any Click, or one exact case.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.TrainType
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.screens.schedule.route.page.PlatformParams
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams
import ru.torbetra.etrains.screens.schedule.route.page.TripParams
import ru.torbetra.etrains.screens.schedule.route.page.WizardParams

sealed class RouteScheduleEvent {
    object Loading : RouteScheduleEvent()
    /**
     * The time travels as a ready String, so nothing here parses or formats it.
     */
    data class Updating(val time: String) : RouteScheduleEvent()
    object Updated : RouteScheduleEvent()
    object LoadingPush : RouteScheduleEvent()
    object DisableAlert : RouteScheduleEvent()

    sealed class Data : RouteScheduleEvent() {
        data class RouteSchedule(
            val schedule: List<Heterogeneous>,
            val position: Int,
            val needToScrollList: Boolean
        ) : Data()

        data class PushData(val push: Push) : Data()
        data class RouteAlert(val alert: Alert, val isAlertHided: Boolean) : Data()
        /**
         * Because this is a data class, equals and hashCode include the lambda, which lambdas
         * usually compare by reference, so two otherwise equal BottomSheet events with separately
         * created handlers are not equal.
         */
        data class BottomSheet(
            val pushParams: PushParams,
            val successHandler: (Boolean) -> Unit
        ) : Data()

        data class VisibilityConfig(val config: SettingsVisibilityConfig) : Data()

        data class Filters(
            val filters: Map<String, List<TrainType>>,
            val selectedFilter: String
        ) : Data()

        data class BuyButtons(val buyButtonsInfo: BuyLinksDataEntity) : Data()
        data class FavouritesStatusChanged(
            val isFavourite: Boolean
        ) : Data()

        /**
         * As an object, Empty is a single instance, so every Empty compares equal and can be
         * matched with `is` or `==`.
         */
        object Empty : Data()
    }

    sealed class Error : RouteScheduleEvent() {
        data class RouteScheduleError(
            val updateTime: String,
            val isBaseScheduleShow: Boolean
        ) : Error()

        object PushSubscribeError : Error()
        object PushTimeError : Error()
    }

    sealed class Click : RouteScheduleEvent() {
        data class ExpandAlert(val alert: Alert) : Click()
        /**
         * The push is nullable, so a dismissal can be reported without any Push attached.
         */
        data class BottomSheetDismiss(val push: Push?) : Click()
        data class Platform(val params: PlatformParams) : Click()
        data class Trip(val params: TripParams) : Click()
        data class AeroexpressLink(val link: String) : Click()
        data class AlertOpenLink(val url: String) : Click()
        data class AdventuresBannerLink(val url: String) : Click()
        data class CustomSlideLink(
            val url: String,
            val openLinkInsideApp: Boolean,
            val webViewTitle: String
        ) : Click()
        data class TariffCalculator(
            val routeScheduleParams: RouteScheduleParams,
            val preselectedTrainGroup: String?
        ) : Click()
        data class Wizard(val params: WizardParams) : Click()
    }
}

/*
 * Declares the MVP contract between the trip screen's presenter and its view. Through the
 * Presenter, the view asks for the train route, factual route data, ad and BDUI settings, the
 * update time and the theme. The view gets the results back through callbacks such as
 * onTrainRouteDataLoaded, showError and showBduiOrAd. Presenter extends RequestCancelable, so its
 * requests can be cancelled through that interface.
 */
package ru.torbetra.etrains.screens.trip

import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.repos.RequestCancelable
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider

interface TripScreenContract {
    interface Presenter : RequestCancelable {
        fun checkAdViewSettings()
        fun getUpdateTime()
        fun checkSelectedTheme()
        /**
         * The arguments match the fields of TripScreenParams: station ids are Ints here, while
         * loadFactualRouteData takes the String stationId. analyticsParam is nullable, just as it
         * is in the params.
         */
        fun loadTrainRoute(
            mainTripHash: String,
            trainHash: String,
            date: String,
            orderDetailsData: OrderDetailsData?,
            stationFromId: Int,
            stationToId: Int,
            analyticsParam: TripScreenAnalyticsParams?,
        )

        fun loadFactualRouteData(
            mainTripHash: String, trainHash: String, stationId: String, date: String,
            orderDetailsData: OrderDetailsData?
        )

        fun requestBduiAndAdSettings()
        fun wizardBuyButtonClicked(
            orderDetailsData: OrderDetailsData?,
            analyticsParam: TripScreenAnalyticsParams?
        )
    }

    interface View {
        fun onTrainRouteDataLoaded(
            trainRouteData: TrainRouteData,
            shouldShowTrainNumber: Boolean,
            shouldShowFactual: Boolean,
            shouldShowVariants: Boolean
        )

        fun showLoading()
        fun hideLoading()
        fun showError()

        fun onThemeSelected(isDarkMode: Boolean)

        /**
         * The two lambdas let the view report that an ad was shown or clicked back to the caller,
         * which decides how to record these events.
         */
        fun loadAdView(
            adUnitId: String,
            onShowEvent: () -> Unit,
            onClickEvent: () -> Unit
        )

        /**
         * bduiProvider is nullable, so an implementation must handle the case where no provider is
         * given.
         */
        fun showBduiOrAd(bduiProvider: EtrainTripBduiProvider?, areas: List<BduiArea>)

        fun openExternalLink(link: String)

        /**
         * The contract does not state the unit of interval.
         */
        fun scheduleFactualUpdateTime(interval: Int)

        fun wizardClicked(data: WizardData?)

        fun showFactualTrainRouteDataLoaded(trainRouteData: TrainRouteData)

        fun renderBuyButton(price: String)
    }
}

/*
 * Drives the trip (train route) screen: it loads the scheduled route on the IO dispatcher, chooses
 * between factual and variant display, merges live station states into the route stations, and
 * prepares wizard data when the buy button is clicked. Most work runs in scope, whose parent is
 * presenterJob, so cancelRequest stops loads, ad setup and wizard preparation together. BDUI
 * output is collected separately in bduiScope from construction, and cancelRequest does not stop
 * that collection. Only an external-link output from BDUI reaches the view; every other output is
 * ignored. Ads are shown only when the ad setting is on and the AB experiment returns data.
 */
package ru.torbetra.etrains.screens.trip

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.consts.PageName
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.models.response.factualschedule.BaseFactualPref
import ru.torbetra.etrains.data.models.response.factualschedule.RouteStationCurrentState
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.UserDataInteractor
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo
import ru.torbetra.etrains.helpers.InstructionInteractor
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenAnalytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

import timber.log.Timber

class TripScreenPresenter @Inject constructor(
    private val view: TripScreenContract.View,
    private val trainRouteInteractor: TrainRouteInteractor,
    private val factualPref: BaseFactualPref,
    private val settings: Settings,
    private val networkUtils: Network,
    private val statManager: BaseStatManager,
    private val tripScreenAnalytics: TripScreenAnalytics,
    private val instructionInteractor: InstructionInteractor,
    private val orderPaymentButtonsConfigRepo: OrderPaymentButtonsConfigRepo,
    private val userDataInteractor: UserDataInteractor,
    private val dispatchersProvider: DispatchersProvider,
    private val bduiProvider: EtrainTripBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO,
) : TripScreenContract.Presenter {
    // для работы с BDUI solution
    private val bduiScope = MainScope()

    /**
     * Parent job of scope. Once cancelRequest cancels it, any later launch in scope is cancelled
     * at once, so the presenter cannot be reused after that.
     */
    private val presenterJob = Job()
    private val scope = CoroutineScope(dispatchersProvider.main + presenterJob)

    /**
     * Starts collecting when the presenter is built and keeps going until bduiScope is cancelled;
     * cancelling presenterJob has no effect on it.
     */
    init {
        bduiScope.launch {
            bduiSolutionIO.outputFlow.collect { output ->
                handleBduiSolutionOutput(output)
            }
        }
    }

    override fun checkSelectedTheme() {
        view.onThemeSelected(settings.isDarkTheme)
    }

    override fun cancelRequest() {
        if (presenterJob.isActive) presenterJob.cancel()
    }

    /**
     * Schedules at most one factual update per interval. For example, with interval 5 the
     * threshold is 300000 ms: if the saved time is 6 minutes old, the view schedules the update
     * and the time is saved again, while a saved time 2 minutes old does nothing.
     */
    override fun getUpdateTime() {
        val currentTime = System.currentTimeMillis()
        val saveTime = factualPref.currentTime
        val interval = TimeUnit.MINUTES.toMillis(factualPref.interval.toLong())
        // An interval of -1 disables updates entirely. The negative millisecond value computed
        // above is never used in that case.
        if (factualPref.interval.toLong() != FLAG_DO_NOT_UPDATE) {
            if (currentTime - saveTime > interval) {
                view.scheduleFactualUpdateTime(factualPref.interval)
                factualPref.saveCurrentTime()
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun checkAdViewSettings() {
        if (settings.isShowAd) {
            // Data flow: the AB experiment result passes only if it is AbExperiment.Data, then
            // transformLatest switches to the ads stream and drops any earlier ads stream if a new
            // result arrives. flowOn moves that upstream work to IO, catch logs the error and ends
            // the flow quietly, and collect runs on the main dispatcher.
            scope.launch {
                trainRouteInteractor.getAbExperiment()
                    .filter { it is AbExperiment.Data }
                    .asFlow()
                    .transformLatest { emitAll(trainRouteInteractor.getTrainRouteAds().asFlow()) }
                    .flowOn(dispatchersProvider.io)
                    .catch { it.printStackTrace() }
                    .collect {
                        // A disabled inline banner simply does nothing; no view call hides an ad
                        // that was loaded earlier.
                        if (it.routeScreenInlineBanner.enabled) {
                            val adUnit = it.routeScreenInlineBanner.adUnitID
                            view.loadAdView(
                                adUnitId = adUnit,
                                onShowEvent = { statManager.adsBannerShow("route") },
                                onClickEvent = { statManager.adsBannerClick("route") }
                            )
                        }
                    }
            }
        }
    }

    override fun loadTrainRoute(
        mainTripHash: String,
        trainHash: String,
        date: String,
        orderDetailsData: OrderDetailsData?,
        stationFromId: Int,
        stationToId: Int,
        analyticsParam: TripScreenAnalyticsParams?
    ) {
        // The finally block hides the loader on success, on error and on cancellation, so
        // showLoading and hideLoading always come in pairs.
        scope.launch {
            try {
                view.showLoading()
                val data = withContext(dispatchersProvider.io) {
                    trainRouteInteractor.getTrainRouteData(mainTripHash, trainHash, date)
                }
                // A null route shows the load error, with no analytics event.
                if (data != null) {
                    // The two flags are exact opposites, so exactly one is true. Variants win
                    // whenever any variant station runs on this date.
                    val hasFact = shouldShowFactual(data, date)
                    val hasVariants = shouldShowVariants(data, date)
                    view.onTrainRouteDataLoaded(
                        data,
                        settings.isShowTrainNumber,
                        hasFact,
                        hasVariants
                    )
                    if (analyticsParam != null) {
                        tripScreenAnalytics.sendEtrainRouteSceduleShown(
                            orderDetailsData = orderDetailsData,
                            isFavourite = analyticsParam.isFavourite,
                            isNotification = analyticsParam.isNotification,
                            trainHash = trainHash,
                            date = date,
                            stationFromId = stationFromId,
                            stationToId = stationToId,
                            etrainType = analyticsParam.etrainType
                        )
                    }
                } else {
                    view.showError()
                }
            } catch (e: Exception) {
                Timber.e(e)
                view.showError()
            } finally {
                view.hideLoading()
            }
        }
    }

    override fun loadFactualRouteData(
        mainTripHash: String,
        trainHash: String,
        stationId: String,
        date: String,
        orderDetailsData: OrderDetailsData?,
    ) {
        // The buy button is rendered right away, before the network check, so it appears even when
        // the device is offline and the factual load is skipped.
        if (orderDetailsData != null) {
            view.renderBuyButton(orderDetailsData.price.orEmpty())
        }
        scope.launch {
            try {
                // When there is no connection the load ends silently: no error is shown and the
                // schedule data already on screen stays.
                if (!networkUtils.isConnected()) return@launch
                // The factual response is awaited first and the schedule is loaded again
                // afterwards, because the factual states are written into the station objects of
                // that schedule.
                val factualData =
                    withContext(dispatchersProvider.io) {
                        trainRouteInteractor.getFactualRoute(
                            hash = trainHash,
                            date = date
                        )
                    }.awaitSingle()

                // нам обязательно надо иметь ведро с расписанием для того, чтобы расставить фактические данные
                val newDataWithFactual = withContext(dispatchersProvider.io) {
                    trainRouteInteractor.getTrainRouteData(
                        mainTripHash = mainTripHash,
                        trainHash = trainHash,
                        date = date
                    )
                }.let {
                    // A null schedule or a null factual response throws here. The catch block only
                    // logs a warning, and the view keeps its previous data.
                    addFactualData(it!!, factualData!!)
                }
                Timber.d("Factual data $view")
                view.showFactualTrainRouteDataLoaded(newDataWithFactual)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    override fun wizardBuyButtonClicked(
        orderDetailsData: OrderDetailsData?,
        analyticsParam: TripScreenAnalyticsParams?
    ) {
        // The buy button is shown only with order details (renderBuyButton).
        orderDetailsData ?: return
        // The three lookups run one after another. If any of them fails, or a !! below meets a
        // null, the catch block logs the error and no analytics or wizard call is made.
        scope.launch {
            try {
                val shouldShowTips = withContext(dispatchersProvider.io) {
                    instructionInteractor.shouldShowInstruction().await()
                }
                val wizardButtonConfig = withContext(dispatchersProvider.io) {
                    orderPaymentButtonsConfigRepo.getOrderPaymentButtonsConfig()
                }
                val userEmail = withContext(dispatchersProvider.io) {
                    userDataInteractor.getUserEmail().await()
                }

                // Analytics is sent before the wizard data is built. A failure after this point
                // still leaves the click event recorded, but the wizard does not open.
                statManager.onWizardBuyBtnClicked(
                    orderDetailsData.routeCode,
                    orderDetailsData.currentTariffId.toString(),
                    orderDetailsData.currentOfferPlan,
                    PageName.SCHEDULE
                )
                if (analyticsParam != null) {
                    tripScreenAnalytics.sendEtrainRouteBuyButtonClick(
                        orderDetailsData = orderDetailsData,
                        isFavourite = analyticsParam.isFavourite,
                        isNotification = analyticsParam.isNotification,
                        etrainType = analyticsParam.etrainType,
                    )
                }

                val wizardData = orderDetailsData.mapWizardParams(
                    shouldShowInstruction = shouldShowTips!!,
                    config = wizardButtonConfig,
                    userEmail = userEmail!!
                )

                view.wizardClicked(wizardData)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Runs in scope, so it does not run after cancelRequest. Errors from getAreas are not caught
     * here.
     */
    override fun requestBduiAndAdSettings() {
        scope.launch {
            val areas = bduiProvider.getAreas()
            view.showBduiOrAd(bduiProvider, areas)
        }
    }

    private fun OrderDetailsData.mapWizardParams(
        shouldShowInstruction: Boolean,
        config: OrderPaymentButtonsConfig,
        userEmail: String
    ): WizardData = WizardData(
        orderDetailsData = this,
        shouldShowInstruction = shouldShowInstruction,
        orderPaymentButtonsConfig = config,
        userEmail = userEmail
    )

    private fun shouldShowFactual(data: TrainRouteData, date: String): Boolean =
        !shouldShowVariants(data, date)

    /**
     * Returns true only when the variant route has stations and at least one station's dateList
     * contains the exact date string. A null variant, a null station list or an empty station list
     * all return false.
     */
    private fun shouldShowVariants(data: TrainRouteData, date: String): Boolean {
        data.routeVariantData?.routeStations?.let {
            if (it.isEmpty()) return false
            return it.any { station ->
                station.dateList.contains(date)
            }
        }
        return false
    }

    private fun addFactualData(
        data: TrainRouteData,
        factualData: FactualRouteResponse
    ): TrainRouteData {
        // 1. add factual data to main data
        Timber.d("Adding factual data to train route data")
        // The result of map is thrown away. initRouteDataInStation changes each station in place,
        // so the call is used only for that effect.
        data.routeMainData?.let { stub ->
            stub.routeStations?.map {
                Timber.d("Initializing route data in station: ")
                initRouteDataInStation(
                    factualData.data?.routeData ?: listOf(),
                    it
                )
            }
        }

        // 2. add factual data to route variants data
        return addFactualToVariantData(data, factualData)
    }

    /**
     * Updates the nested stationsList of every variant route station in place and returns the same
     * data instance it received.
     */
    private fun addFactualToVariantData(
        data: TrainRouteData,
        factualData: FactualRouteResponse
    ): TrainRouteData {
        Timber.d("Adding factual data to variant data")
        data.routeVariantData?.routeStations
            ?.forEach {
                it.stationsList.map {
                    Timber.d("Initializing route data in station:")
                    initRouteDataInStation(
                        factualData.data?.routeData
                            ?: listOf(),
                        it
                    )
                }
            }
        return data
    }

    /**
     * Picks the first factual entry whose lineStationId matches the station's id, ignoring case,
     * and whose type is not EMPTY_FACT. Entries with no factualRouteStation are skipped. When
     * nothing matches, any factualData the station already had is left as it was.
     */
    private fun initRouteDataInStation(
        routeData: List<RouteStationCurrentState>,
        station: RouteStation
    ): RouteStation {
        // не обрабатываем станции без данных фактов
        val factualData = routeData
            .asSequence()
            .mapNotNull {
                it.factualRouteStation
            }
            .firstOrNull {
                it.lineStationId.equals(station.lineStationId, true)
                        && !it.type.equals(EMPTY_FACT, true)
            }

        if (factualData != null) {
            station.factualData = factualData.data
        }

        return station
    }

    /**
     * Because .let turns the when into an expression, it must handle every subtype or have an else
     * branch, so a new output type is flagged at compile time. Of all the cases, only
     * OpenExternalLink does anything.
     */
    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        when (output) {
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.OnSectionShown -> {
                // do nothing
            }

            is BduiSolutionOutput.BduiEmpty -> {
                // nothing to do
            }

            is BduiSolutionOutput.BduiError -> {
                // nothing to do
            }

            is BduiSolutionOutput.ReloadBlackBox -> {
                // nothing to do
            }

            is BduiSolutionOutput.OpenBduiArea -> {
                // nothing
            }

            is BduiSolutionOutput.OpenSuggest -> {
                // not needed
            }

            is BduiSolutionOutput.OpenExternalLink -> {
                view.openExternalLink(output.link)
            }

            is BduiSolutionOutput.OpenInternalLink -> {
                // не открываем внутренние линки
            }
        }.let {}
    }

    /**
     * EMPTY_FACT marks factual entries that carry no data and are skipped. FLAG_DO_NOT_UPDATE is
     * the interval value that turns off scheduled factual updates.
     */
    companion object {
        private const val EMPTY_FACT = "emptyFact"
        private const val FLAG_DO_NOT_UPDATE = -1L
    }
}

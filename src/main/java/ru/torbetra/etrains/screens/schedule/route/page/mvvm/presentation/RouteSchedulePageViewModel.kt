/*
 * Drives the route schedule screen. It loads the trips for a date through the interactor and keeps
 * them in one shared synchronized list, together with a fast-options slider and an ad container.
 * It publishes filtered, ad-interleaved copies of that list as LiveData, alongside alert, filter,
 * buy-button, update and subscription states. showSchedule starts the load, and its chain triggers
 * updateSchedule, buy links, factual data, the slider and the ad; each of these writes back into
 * the shared list and calls filterSchedule, which republishes the screen state from a copy. Click
 * handlers turn user actions into RouteScheduleUiEffect values and statistics events, and every
 * subscription sits in one of two CompositeDisposables that onCleared clears.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lyft.kronos.KronosClock

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTimeZone

import ru.torbetra.etrain_foundation.model.GeoCoords
import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.app.findClosestPosition
import ru.torbetra.etrains.data.FastOptionItem
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.consts.PageName
import ru.torbetra.etrains.data.models.entity.BannerAdMarkerImpl
import ru.torbetra.etrains.data.models.entity.FastOptionsContainer
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.RouteTripOffer
import ru.torbetra.etrains.data.models.entity.TariffCalculatorItem
import ru.torbetra.etrains.data.models.entity.YandexAdContainer
import ru.torbetra.etrains.data.models.entity.YandexAdContainerImpl
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.buylinks.AeroexpressBuyInfo
import ru.torbetra.etrains.data.models.entity.buylinks.BuyLinksData
import ru.torbetra.etrains.data.remoteconfig.customslide.Slide
import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SlideFactorComparator
import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig
import ru.torbetra.etrains.featureflags.EtrainFeatureFlags
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.asDateWithRzdHoursCount
import ru.torbetra.etrains.helpers.asLastUpdateTime
import ru.torbetra.etrains.helpers.asTime
import ru.torbetra.etrains.helpers.asTimeWithDayOffset
import ru.torbetra.etrains.helpers.ext.aeroexpressInfoToWebLink
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.subscribeEmpty
import ru.torbetra.etrains.screens.schedule.route.page.PlatformParams
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.TripParams
import ru.torbetra.etrains.screens.schedule.route.page.WizardParams
import ru.torbetra.etrains.screens.schedule.route.page.analytics.AnalyticsScheduleBaseData
import ru.torbetra.etrains.screens.schedule.route.page.analytics.AnalyticsScheduleBaseDataProvider
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.BottomDismissType
import ru.torbetra.featureflags.api.FeatureFlags

/**
 * interleaveBannerAds inserts one banner marker after every this-many trips; with 25 trips that
 * gives markers after the 10th and the 20th.
 */
private const val BANNER_FREQUENCY = 10

/**
 * Passed as the third argument to findClosestPosition when getFastOptionItems inserts the slider
 * into the shared list.
 */
private const val FAST_OPTIONS_POSITION = 3

/**
 * Screen logic for one route's schedule page. The injected context is reduced to its application
 * context for AndroidViewModel. config is read only once, to compute the cache threshold.
 */
@Suppress("LongParameterList", "TooManyFunctions", "reason:Legacy")
class RouteSchedulePageViewModel @Inject constructor(
    context: Context,
    private val interactor: RouteScheduleInteractor,
    private val statManager: BaseStatManager,
    private val analytics: RouteScheduleAnalytics,
    private val analyticsDataProvider: AnalyticsScheduleBaseDataProvider,
    private val gpsManager: GpsManager,
    config: RemoteConfig,
    private val kronosClock: KronosClock,
    private val appInstallInfoProvider: AppInstallInfoProvider
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Taken from the first item of each list that showSchedule delivers, and copied into every
     * Error state that displayError builds; it stays false until such a list arrives.
     */
    private var isBaseScheduleShow = false

    /**
     * A var because resetState swaps in a fresh LiveData. screenState reads this field on each
     * access, so observers must read screenState again after a reset.
     */
    private var innerScreenState = MutableLiveData<RouteScheduleState>()
    private var innerUpdateState = MutableLiveData<RouteScheduleUpdateState>()
    private var innerAlertState = MutableLiveData<RouteScheduleAlertState>()
    private var innerFiltersState = MutableLiveData<RouteScheduleFiltersState>()
    private var innerBuyButtonsState = MutableLiveData<RouteScheduleBuyButtonsState>()
    private var innerSubscriptionState = MutableLiveData<RouteScheduleSubscriptionDialogState>()
    /**
     * Carries the effects produced by click handlers and setup calls, such as link opens, wizard
     * and trip navigation, and the visibility config.
     */
    private var innerUiEffect = SingleLiveEvent<RouteScheduleUiEffect>()

    /**
     * The age in milliseconds beyond which updateSchedule reloads the trips; the remote value is
     * in minutes, so 30 becomes 1,800,000.
     */
    private val threshold =
        TimeUnit.MILLISECONDS.convert(config.getLong("cache_expire_time"), TimeUnit.MINUTES)
    /**
     * The single shared model of the page: trips, the FastOptionsContainer slider and the ad
     * container, in display order. Several chains add and remove items, some from background
     * schedulers. synchronizedList locks each single call, but iteration needs the explicit lock
     * that filterSchedule takes.
     */
    private val schedule: MutableList<Heterogeneous> = Collections.synchronizedList(mutableListOf())
    /**
     * Holds every request except the slider build. After clear, new subscriptions can still be
     * added to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the getFastOptionItems subscriptions, so cancelRequests leaves slider loading
     * running; only onCleared clears it.
     */
    private val sliderDisposable = CompositeDisposable()
    /**
     * The item types that filterSchedule keeps. The default contains "all", which shows the whole
     * list. Each filterSchedule call replaces this value, and later reloads reuse the last one.
     */
    private var appliedFilter = listOf("all", "push")
    /**
     * The group the user chose last, reported in every filters state. Only a non-empty group
     * passed to filterSchedule changes it.
     */
    private var selectedFilter = "all"
    /**
     * Local copy of the favourite flag, read synchronously by getFavouritesStatus and
     * getAnalyticsBaseData. Both see false until updateFavouriteStatus or favouriteStatusChanged
     * has set it.
     */
    private val isFavouriteRoute = MutableLiveData(false)

    val screenState: LiveData<RouteScheduleState>
        get() = innerScreenState

    val uiEffect: SingleLiveEvent<RouteScheduleUiEffect>
        get() = innerUiEffect

    val updateState: LiveData<RouteScheduleUpdateState>
        get() = innerUpdateState

    val alertState: LiveData<RouteScheduleAlertState>
        get() = innerAlertState

    val filtersState: LiveData<RouteScheduleFiltersState>
        get() = innerFiltersState

    val buyButtonsState: LiveData<RouteScheduleBuyButtonsState>
        get() = innerBuyButtonsState

    val subscriptionState: LiveData<RouteScheduleSubscriptionDialogState>
        get() = innerSubscriptionState

    /**
     * Tries three sources in turn: getRouteTrips, then getMainTripList, then loadRouteTrips. Each
     * filter drops an empty list, so an emitted empty list counts as no result and the next source
     * is tried. When all three give nothing, launchTransferPage posts the Empty state.
     */
    fun showSchedule(date: String, needToScrollList: Boolean) {

        val disposable = interactor.getRouteTrips(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchIfEmpty(interactor.getMainTripList(date))
            .filter { it.isNotEmpty() }
            // the loaded trips arrive on the network thread; the steps below set LiveData values
            .switchIfEmpty(interactor.loadRouteTrips(date).observeOn(AndroidSchedulers.mainThread()))
            .filter { it.isNotEmpty() }
            .switchIfEmpty { launchTransferPage() }
            .doOnNext { schedule.removeAll { it !is YandexAdContainer }; schedule.addAll(0, it) }
            .doOnNext { getVisibilityConfigs() }
            .doOnNext { isBaseScheduleShow = it.first().isBaseScheduleRouteTrip }
            .doOnNext { getFilters() }
            .doOnNext { updateFavouriteStatus() }
            .doOnError { displayError(date, true) }
            .doOnComplete { loadBuyLinks(date) }
            .doOnComplete { updateSchedule(date, false) }
            .doOnComplete { sendNtpTimeStatistics(date) }
            .doOnComplete { getFactual(date, needToScrollList) }
            .doOnComplete { loadYandexAdNative(date) }
            .doOnNext {
                // Publishes the new list with the current filter. It runs on emission, so it comes
                // before every completion step above.
                filterSchedule(
                    date = date,
                    filters = appliedFilter,
                    needToScrollList = needToScrollList
                )
            }
            .doOnSubscribe { loadAlert(date) }
            .doOnComplete { sendScheduleLoadedAnalyticsAfterAllOperations(date) }
            .subscribeEmpty { displayError(date, true) }

        disposables.add(disposable)
    }

    /**
     * Reloads the trips from the network only when the stored update time is too old; otherwise it
     * just rebuilds the slider. The Updating state carries the formatted old time while the reload
     * runs, and Updated is posted at the end.
     */
    fun updateSchedule(date: String, needToScrollList: Boolean) {
        val disposable = interactor.getRouteUpdateTime(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { timeMillis ->
                val isActual = if (timeMillis.isActualUpdateTime(date)) timeMillis else 0L

                System.currentTimeMillis() - isActual > threshold
            }
            .switchIfEmpty { getFastOptionItems(date) }
            .map { timeMillis ->
                RouteScheduleUpdateState.Updating(timeMillis.asLastUpdateTime(getApplication<Application>()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { innerUpdateState.value = it }
            .switchMap { interactor.loadRouteTrips(date).observeOn(AndroidSchedulers.mainThread()) }
            .filter { it.isNotEmpty() }
            .switchIfEmpty { launchTransferPage() }
            .doOnNext { schedule.removeAll { it !is YandexAdContainer }; schedule.addAll(0, it) }
            .doOnNext { getFilters() }
            .doOnNext { getVisibilityConfigs() }
            .doOnNext { filterSchedule(date, appliedFilter, needToScrollList = needToScrollList) }
            .map { RouteScheduleUpdateState.Updated }
            .doOnError { displayError(date, true) }
            .doOnComplete { loadBuyLinks(date) }
            .doOnComplete { getFastOptionItems(date) }
            .doOnComplete { innerUpdateState.postValue(RouteScheduleUpdateState.Updated) }
            .doOnComplete { getFactual(date, needToScrollList) }
            .subscribe(
                { innerUpdateState.value = it },
                {
                    it.printStackTrace()
                    // A failure shows the error state without rebuilding the slider.
                    displayError(date, false)
                }
            )

        disposables.add(disposable)
    }

    /**
     * Toggles the favourite flag. The stored status is read, and the inverted value goes to the
     * local flag, the handler and the statistics. changeFavouriteStatus persists the change only
     * when that read completes.
     */
    fun favouriteStatusChanged(resultHandler: (Boolean) -> Unit) {
        val disposable = interactor.isFavouriteStations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                isFavouriteRoute.value = !it
                resultHandler(!it)
                sendStatRouteAddedToFavorite(!it)
                RouteScheduleUiEffect.FavouritesStatusChanged(!it)
            }
            .doOnComplete { changeFavouriteStatus() }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * An alert without a link produces neither an effect nor a statistics event, because the
     * filter ends the stream before both.
     */
    fun alertOpenLinkClick(alert: Alert) {
        val disposable = Observable.just(alert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.linkUrl.isNullOrEmpty() }
            .map { RouteScheduleUiEffect.AlertLinkClicked(it.linkUrl.orEmpty()) }
            .doOnNext {
                statManager.alertOpenLinkClicked(
                    stationFrom = alert.stationFrom,
                    stationTo = alert.stationTo,
                    searchDate = alert.searchDate,
                    summaryInfo = alert.summary,
                    pageType = "DirectRoutePage",
                    alertUrl = alert.linkUrl
                )
            }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Wraps the banner URL in an effect on the main thread; no statistics are sent here.
     */
    fun adventuresBannerClicked(url: String) {
        val disposable = Observable.just(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { RouteScheduleUiEffect.AdventuresBannerClicked(it) }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * A null url does nothing. A missing in-app flag defaults to false and a missing title to an
     * empty string.
     */
    fun customSlideClicked(url: String?, openLinkInsideApp: Boolean?, webViewTitle: String?) {
        url?.let {
            val disposable = Observable.just(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    RouteScheduleUiEffect.CustomSlideClicked(
                        url = it,
                        openLinkInsideApp = openLinkInsideApp ?: false,
                        webViewTitle = webViewTitle ?: ""
                    )
                }
                .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

            disposables.add(disposable)
        }
    }

    /**
     * Sends the expand statistics first, then emits ExpandAlertClicked with the same alert.
     */
    fun alertShowFullInfo(alert: Alert) {
        val disposable = Observable.just(alert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                statManager.alertShowFullInfoClicked(
                    stationFrom = alert.stationFrom,
                    stationTo = alert.stationTo,
                    searchDate = alert.searchDate,
                    pageType = "DirectRoutePage",
                    summaryInfo = alert.summary
                )
            }
            .map { RouteScheduleUiEffect.ExpandAlertClicked(it) }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * No scheduler is applied, so the whole chain, including the LiveData write, runs
     * synchronously on the calling thread, which must be the main thread.
     */
    fun platformClicked(params: PlatformParams) {
        val disposable = Observable.just(params)
            .doOnNext { statManager.sendSimpleEvent("platform_btn_clicked") }
            .map { RouteScheduleUiEffect.PlatformClicked(it) }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * The banner-click analytics go out only for a tap with no preselected train group and a known
     * date; the effect is emitted in both cases. The analytics data use the date and stations from
     * getStations, not the date argument.
     */
    fun tariffsButtonClicked(preselectedTrainGroup: String?, date: String?) {
        val disposable = interactor.getStations()
            .doOnNext {
                if (preselectedTrainGroup == null && date != null) {
                    with(getAnalyticsBaseData(it.date.asDate().time, it.departureStation, it.arrivalStation)) {
                        analytics.sendEtrainTariffsBannerClick(this)
                    }
                }
            }
            .map {
                val analyticsBaseData = getAnalyticsBaseData(
                    it.date.asDate().time,
                    it.departureStation,
                    it.arrivalStation
                )
                RouteScheduleUiEffect.TariffCalculatorClicked(
                    routeScheduleParams = it,
                    preselectedTrainGroup = preselectedTrainGroup,
                    analyticsData = analyticsBaseData
                )
            }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Observers of the old LiveData get no further states; the view has to observe screenState
     * again.
     */
    fun resetState() {
        innerScreenState = MutableLiveData()
    }

    /**
     * Converts the web link with aeroexpressInfoToWebLink before emitting, then sends the button
     * statistics with the search date.
     */
    fun aeroexpressClicked(aeroexpressBuyInfo: AeroexpressBuyInfo, searchDate: String) {
        val disposable = Observable.just(aeroexpressBuyInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { aeroexpressInfoToWebLink(it.webLink) }
            .map { RouteScheduleUiEffect.AeroexpressLinkClicked(it) }
            .doOnNext { sendAeroexpressBuyBtnClicked(searchDate) }
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    fun sendAdOnShowStat() {
        statManager.adsBannerShow("schedule")
    }

    fun sendAdOnClickStat() {
        statManager.adsBannerClick("schedule")
    }

    /**
     * The push, which may be null, is turned into parameters by getPushParams. The result handler
     * travels unchanged inside the SubscriptionClicked effect.
     */
    fun prepareBottomSheet(push: Push?, resultHandler: (Boolean) -> Unit) {
        val disposable = Observable.just(push)
            .subscribeOn(Schedulers.io())
            .doOnNext { statManager.sendSimpleEvent("schedule_subscription_on") }
            .switchMap { interactor.getPushParams(it) }
            .map { RouteScheduleUiEffect.SubscriptionClicked(it, resultHandler) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Loading is published on subscribe. If the state is not SUBMIT, or timeFrom equals timeTo,
     * the stream is empty and defaultIfEmpty publishes Error.Time. An error before
     * onErrorReturnItem publishes Error.Subscription. A saved push publishes Dismiss, calls
     * successHandler with true and republishes the list with the current filter.
     */
    fun bottomStateChanged(
        state: BottomDismissType,
        date: String = "",
        timeFrom: String = "",
        timeTo: String = "",
        push: Push? = null,
        successHandler: (Boolean) -> Unit
    ) {
        val disposable = Observable.just(state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it == BottomDismissType.SUBMIT }
            .filter { timeFrom != timeTo }
            .doOnNext { statManager.scheduleSubscriptionClicked("schedule") }
            .map { createPushParams(date, timeFrom, timeTo, push) }
            .switchMap { interactor.subscribePush(it) }
            .doOnNext { statManager.scheduleSubscriptionSaved("schedule", it.success) }
            .map { RouteScheduleSubscriptionDialogState.Dismiss }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                successHandler(true)
                filterSchedule(date, appliedFilter)
            }
            .cast(RouteScheduleSubscriptionDialogState::class.java)
            .onErrorReturnItem(RouteScheduleSubscriptionDialogState.Error.Subscription)
            .defaultIfEmpty(RouteScheduleSubscriptionDialogState.Error.Time)
            .doOnSubscribe { innerSubscriptionState.value = RouteScheduleSubscriptionDialogState.Loading }
            .subscribe({ innerSubscriptionState.value = it }, {
                println(it.message)
                it.printStackTrace()
            })

        disposables.add(disposable)
    }

    fun pushClosed() {
        statManager.scheduleSubscriptionClosed("schedule")
    }

    fun pushTimeChanged(type: String) {
        statManager.scheduleSubscriptionIntervalChanged(type, "schedule")
    }

    /**
     * Runs synchronously; the analytics data use the trip's departure time and station numbers.
     */
    fun buyButtonClicked(item: RouteTrip) {
        val analyticsBaseData = getAnalyticsBaseData(item.timeFrom.time, item.stationNumberFrom, item.stationNumberTo)
        analytics.sendEtrainBuyButtonClick(item, analyticsBaseData)
        statManager.onBuyBtnClicked(item.code)
    }

    private fun sendAeroexpressBuyBtnClicked(searchDate: String) {
        val disposable = interactor.getStations()
            .doOnNext {
                statManager.aeroexpressButtonClicked(
                    stationFrom = it.departureStation,
                    stationTo = it.arrivalStation,
                    searchDate = searchDate
                )
            }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Whether the app with the given package name is installed is checked eagerly on the calling
     * thread. The buy links and offers are then written into the trips of the shared list, the
     * list is republished and the buy buttons are counted for statistics. Returns the result of
     * adding the subscription to the container.
     */
    fun setupBuyButtons(buyLinksData: BuyLinksData, date: String): Boolean {
        val disposable = Observable.just(appInstallInfoProvider.isApplicationInstalled("ru.torbetra.tutu_emp"))
            .map {
                addBuyLinks(buyLinksData, it)
                filterSchedule(date, appliedFilter)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { sendBuyButtonsStat(schedule) }
            .subscribe({}, { it.printStackTrace() })

        return disposables.add(disposable)
    }

    /**
     * With MonoCheckout enabled, the offer pack hash goes straight to CheckoutClicked, as an empty
     * string when the trip has no offer. Otherwise combineLatest waits until each of the four
     * sources has emitted and builds WizardParams. The buy statistics go out when the combined
     * stream completes.
     */
    fun wizardBuyButtonClicked(params: Pair<RouteTrip, List<Heterogeneous>>) {
        if (FeatureFlags.isEnabled(EtrainFeatureFlags.MonoCheckout)) {
            innerUiEffect.value = RouteScheduleUiEffect.CheckoutClicked(
                params.first.offer?.offerPackHash ?: ""
            )
        } else {
            val disposable = Observable.combineLatest(
                Observable
                    .just(params),
                interactor
                    .shouldShowInstruction()
                    .toObservable(),
                interactor
                    .getOrderPaymentButtonsConfig()
                    .toObservable(),
                interactor
                    .getUserEmail()
                    .toObservable(),
                ::mapWizardParams
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // A trip without an offer is reported with tariff id "0" and an empty plan.
                    statManager.onWizardBuyBtnClicked(
                        hash = params.first.code,
                        tariffId = (params.first.offer?.tariffId ?: 0).toString(),
                        tariffPlan = params.first.offer?.plan ?: "",
                        page = PageName.ROUTE
                    )

                    val analyticsBaseData = getAnalyticsBaseData(
                        params.first.timeFrom.time,
                        params.first.stationNumberFrom,
                        params.first.stationNumberTo
                    )
                    analytics.sendEtrainBuyButtonClick(params.first, analyticsBaseData)
                }
                .map {
                    RouteScheduleUiEffect.WizardClicked(it)
                }
                .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

            disposables.add(disposable)
        }
    }

    /**
     * Stores the close time for the alert; the closed statistics are sent only after the store
     * succeeds.
     */
    fun updateAlertClose(alert: Alert, needResetTime: Boolean) {
        val disposable = interactor.updateAlertCloseTime(alert, needResetTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    sendAlertClosedStat(alert)
                },
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    /**
     * With needResetTime the stored close time is reset, and a reopen event follows its success.
     * Otherwise only the shown event is sent, synchronously.
     */
    fun updateAlertShow(alert: Alert, needResetTime: Boolean) {
        if (needResetTime) {
            val disposable = interactor.updateAlertCloseTime(alert, needResetTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        sendAlertReopenStat(alert)
                    },
                    { it.printStackTrace() }
                )
            disposables.add(disposable)
        } else {
            sendAlertShownStat(alert)
        }
    }

    /**
     * All three alert events carry the same alert fields with the page type DirectRoutePage.
     */
    fun sendAlertShownStat(alert: Alert) {
        statManager.alertShow(
            stationFrom = alert.stationFrom,
            stationTo = alert.stationTo,
            searchDate = alert.searchDate,
            pageType = "DirectRoutePage",
            summaryInfo = alert.summary
        )
    }

    fun sendAlertReopenStat(alert: Alert) {
        statManager.alertReopen(
            stationFrom = alert.stationFrom,
            stationTo = alert.stationTo,
            searchDate = alert.searchDate,
            pageType = "DirectRoutePage",
            summaryInfo = alert.summary
        )
    }

    fun sendAlertClosedStat(alert: Alert) {
        statManager.alertClose(
            stationFrom = alert.stationFrom,
            stationTo = alert.stationTo,
            searchDate = alert.searchDate,
            pageType = "DirectRoutePage",
            summaryInfo = alert.summary
        )
    }

    /**
     * clear disposes every running request but, unlike dispose, leaves the container usable.
     * Slider loading in sliderDisposable is not affected.
     */
    fun cancelRequests() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    /**
     * Adds the user email and the favourite, notification and purchase-type flags from the
     * analytics data to the trip parameters; a null orderDetailsData stays null. The card-click
     * analytics receive the whole current list.
     */
    fun tripSelected(params: TripParams) {
        val disposable = interactor.getUserEmail()
            .toObservable()
            .map { email ->
                val analyticsBaseData = getAnalyticsBaseData(
                    params.timeFrom.time,
                    params.departureStation,
                    params.arrivalStation
                )
                analytics.sendEtrainCardClick(analyticsBaseData, params.code, schedule)
                params.copy(
                    orderDetailsData = params.orderDetailsData?.copy(
                        userEmail = email,
                        isFavouriteRoute = analyticsBaseData.isFavorite,
                        isNotificationOnRoute = analyticsBaseData.isNotification,
                        purchaseType = analyticsBaseData.purchaseType.value
                    )
                )
            }
            .doOnNext { statManager.routeScheduleTapItem(it) }
            .map { RouteScheduleUiEffect.TripClicked(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Sent only when the list holds at least one trip, and that trip's departure time zone is
     * reported. The NTP time falls back to 0 when the clock returns null. The device offset is the
     * raw offset without daylight saving in whole hours, so 10,800,000 ms gives 3 and a half-hour
     * zone is truncated.
     */
    private fun sendNtpTimeStatistics(date: String) {
        val disposable = schedule
            .filterIsInstance<RouteTrip>()
            .firstOrNull()
            ?.let { trainInfo ->
                interactor
                    .getStations()
                    .doOnNext { params ->
                        statManager.ntpSyncStatistics(
                            params.departureStation,
                            params.arrivalStation,
                            date,
                            kronosClock.getCurrentNtpTimeMs() ?: 0L,
                            System.currentTimeMillis(),
                            trainInfo.timeZoneFrom,
                            DateTimeZone.getDefault().toTimeZone().id,
                            (DateTimeZone.getDefault().toTimeZone().rawOffset / 3_600_000)
                        )
                    }
            }
            ?.subscribeEmpty()

        disposable?.let(disposables::add)
    }

    /**
     * Replaces the plain trips with factual ones while keeping the slider at the same index.
     * Example: the slider sits at index 3; all trips and the slider are removed, the factual list
     * goes to the front and the slider is inserted back at 3. Other items, such as the ad, stay
     * after the factual trips.
     */
    private fun getFactual(date: String, needToScrollList: Boolean) {
        val disposable = interactor.getFactual(schedule, date)
            .doOnNext { factual ->
                val fastOptionsContainerIndex = schedule
                    .indexOfFirst { it is FastOptionsContainer }
                val fastOptionsContainer = schedule.firstOrNull { it is FastOptionsContainer }

                schedule.removeAll { it is RouteTrip || it is FastOptionsContainer }
                schedule.addAll(0, factual)
                if (fastOptionsContainerIndex != -1 && fastOptionsContainer != null) {
                    schedule.add(fastOptionsContainerIndex, fastOptionsContainer)
                }
                filterSchedule(date, appliedFilter, needToScrollList = needToScrollList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Forwards the visibility config as an effect; it runs for every list that showSchedule and
     * updateSchedule deliver.
     */
    private fun getVisibilityConfigs() {
        val disposable = interactor.getVisibilityConfig()
            .subscribeOn(Schedulers.io())
            .map { RouteScheduleUiEffect.SetupVisibilityConfig(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ innerUiEffect.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Sends nothing when the list has no slider. The slide count skips null entries, but the names
     * string and the first item include them; a null first item is reported as "null".
     */
    private fun sendStatSliderShown(date: String) {
        schedule.filterIsInstance<FastOptionsContainer>().firstOrNull()?.let { slider ->
            val disposable = interactor
                .getStations()
                .doOnNext { params ->
                    statManager.sliderShown(
                        fromCode = params.departureStation,
                        toCode = params.arrivalStation,
                        searchDate = date,
                        slidesCount = slider.fastItems.filterNotNull().size,
                        slidesNames = slider.fastItems.joinToString(),
                        firstItemName = slider.fastItems.firstOrNull().toString()
                    )
                }
                .subscribeEmpty()

            disposables.add(disposable)
        }
    }

    fun sendStatSliderCardClicked(date: String, cardType: String) {
        val disposable = interactor
            .getStations()
            .doOnNext {
                statManager.sliderCardClicked(
                    stationFrom = it.departureStation,
                    stationTo = it.arrivalStation,
                    searchDate = date,
                    cardName = cardType
                )
            }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    fun sendSliderSwipedStat(date: String, position: Int, cardType: String) {
        val disposable = interactor
            .getStations()
            .doOnNext {
                statManager.sliderSwiped(
                    stationFrom = it.departureStation,
                    stationTo = it.arrivalStation,
                    searchDate = date,
                    visibleCardPosition = position,
                    cardName = cardType
                )
            }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Counts trips with a buy URL and trips with an offer separately, and sends each event only
     * when its count is above zero.
     */
    private fun sendBuyButtonsStat(schedule: List<Heterogeneous>) {
        val disposable: Disposable = interactor
            .getStations()
            .doOnNext { params ->
                val validItemsCount = schedule
                    .filterIsInstance<RouteTrip>()
                    .filter { it.buyUrl != null }
                    .count()

                if (validItemsCount > 0) {
                    statManager.hasBuyButtons(
                        stationFrom = params.departureStation,
                        stationTo = params.arrivalStation,
                        count = validItemsCount
                    )
                }

                val etrainValidItemsCount = schedule
                    .filterIsInstance<RouteTrip>()
                    .filter { it.offer != null }
                    .count()

                if (etrainValidItemsCount > 0) {
                    statManager.hasEtrainBuyButtons(
                        stationFrom = params.departureStation,
                        stationTo = params.arrivalStation,
                        count = etrainValidItemsCount
                    )
                }
            }.subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Mutates the trips in place and returns the same shared list. Every matching train buy link
     * sets buyUrl: the app link when isTutuInstalled is true, the web link otherwise, with the
     * last match winning. Offers go only to trips that still have no buyUrl. The offer used is the
     * first one whose date equals the trip's departure date as DateHelper formats it.
     */
    private fun addBuyLinks(buyLinksData: BuyLinksData, isTutuInstalled: Boolean): List<Heterogeneous> =
        schedule.apply {
            filterIsInstance<RouteTrip>().forEach { trip ->
                buyLinksData.trainBuyLinks
                    .filter { trip.code == it.trainCode }
                    .forEach { trip.buyUrl = if (isTutuInstalled) it.appLinkFull else it.webLinkFull }

                buyLinksData.etrainBuyOffers
                    .filter { trip.code == it.trainCode && trip.buyUrl == null }
                    .mapNotNull { container ->
                        val tripDate = DateHelper.dateToString(trip.timeFrom)
                        container.offers.firstOrNull { it.date == tripDate }
                    }
                    .forEach { offer ->
                        trip.offer = RouteTripOffer(
                            offer.price.toString(),
                            offer.id,
                            offer.plan,
                            offer.nfcFeatureType,
                            offer.offerPackHash,
                            offer.provider,
                            offer.date
                        )
                    }
            }
        }

    /**
     * Wraps the alert in Show together with whether the interactor reports its message hash as
     * hidden.
     */
    private fun buildRouteAlertEvent(alert: Alert) = interactor
        .isAlertHided(alert.messageHash.orEmpty())
        .map { RouteScheduleAlertState.Show(alert, it) as RouteScheduleAlertState }

    /**
     * Inserts banner markers when getInlineBannerAdUnitId gives an id; if it emits nothing, the
     * state is built from the unchanged list. The scroll position is computed on the list actually
     * shown, so inserted banners shift it.
     */
    private fun buildRouteScheduleState(
        baseList: List<Heterogeneous>,
        date: String,
        needToScrollList: Boolean
    ): Observable<RouteScheduleState> {
        return interactor.getInlineBannerAdUnitId()
            .subscribeOn(Schedulers.io())
            .map { adUnitId ->
                val schedule = baseList.interleaveBannerAds(adUnitId)
                RouteScheduleState.Data.RouteSchedule(
                    schedule = schedule,
                    position = findClosestPosition(schedule, date),
                    needToScrollList = needToScrollList
                )
            }
            .defaultIfEmpty(
                RouteScheduleState.Data.RouteSchedule(
                    schedule = baseList,
                    position = findClosestPosition(baseList, date),
                    needToScrollList = needToScrollList
                )
            )
            .cast(RouteScheduleState::class.java)
    }

    /**
     * Returns the list itself when the id is blank or the list has no trips, and a new list with
     * markers otherwise. Example: 25 trips and no slider give markers after trips 10 and 20. With
     * exactly 20 trips there is only one marker, after trip 10, because t must stay below the trip
     * count. Each key contains the trip count, so keys stay unique.
     */
    private fun List<Heterogeneous>.interleaveBannerAds(adUnitId: String): List<Heterogeneous> {
        var schedule = this
        if (adUnitId.isNotBlank()) {
            val tripsCount = schedule.count { it is RouteTrip }
            if (tripsCount != 0) {
                // The capacity is the item count plus the largest number of markers that can be
                // added.
                val result = ArrayList<Heterogeneous>(schedule.size + tripsCount / BANNER_FREQUENCY).apply {
                    var i = 0
                    var t = 0
                    for (tripOrAd in schedule) {
                        // i counts the items already copied, so getOrNull(i) is the item right
                        // after the current one.
                        i++
                        add(tripOrAd)
                        if (tripOrAd is RouteTrip) {
                            t++
                            // a banner goes after every 10th trip, except the last one and before the slider
                            if (t % BANNER_FREQUENCY == 0 && t < tripsCount) {
                                val isDisabledByController = schedule.getOrNull(i) is FastOptionsContainer
                                if (!isDisabledByController) {
                                    add(BannerAdMarkerImpl(ad = adUnitId, key = "banner_ad_key_after_${t}_trips"))
                                }
                            }
                        }
                    }
                }
                schedule = result
            }
        }
        return schedule
    }

    /**
     * True when the timestamp, formatted by asDateWithRzdHoursCount, equals the requested date
     * string.
     */
    private fun Long.isActualUpdateTime(dateString: String): Boolean =
        asDateWithRzdHoursCount() == dateString

    /**
     * Publishes Error with the formatted last update time; if getRouteUpdateTime emits nothing, no
     * error state is published. With isSliderNeeded, the slider is built when the list lacks one.
     */
    private fun displayError(date: String, isSliderNeeded: Boolean) {
        val disposable = interactor.getRouteUpdateTime(date)
            .subscribeOn(Schedulers.io())
            .map { it.asLastUpdateTime(getApplication<Application>()) }
            .map { RouteScheduleState.Error(updateTime = it, isBaseScheduleShow = isBaseScheduleShow) }
            .doOnComplete {
                if (isSliderNeeded) {
                    val fastOptionsContainer = schedule.any { it is FastOptionsContainer }
                    if (!fastOptionsContainer) {
                        getFastOptionItems(date)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ innerScreenState.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Reads the stored status into the local flag without sending statistics.
     */
    private fun updateFavouriteStatus() {
        val disposable = interactor.isFavouriteStations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isFavouriteRoute.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Persists the toggle; the result is ignored, and a failure is only printed.
     */
    private fun changeFavouriteStatus() {
        val disposable = interactor.changeFavouriteStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * An alert with no message text yields Hide; otherwise the state is Show with the hidden flag.
     * An alert that arrives later replaces the pending lookup through switchMap.
     */
    private fun loadAlert(date: String) {
        val disposable = interactor.loadAlert(date)
            .subscribeOn(Schedulers.io())
            .filter { !it.paragraphsMessage.isNullOrEmpty() }
            .switchMap { buildRouteAlertEvent(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .cast(RouteScheduleAlertState::class.java)
            .defaultIfEmpty(RouteScheduleAlertState.Hide)
            .subscribe({ innerAlertState.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * The available filters are computed from the type of every item now in the list, ads and
     * slider included; selectedFilter marks the chosen one.
     */
    private fun getFilters() {
        val disposable = interactor.getFilters(schedule.map { it.type })
            .subscribeOn(Schedulers.io())
            .map { RouteScheduleFiltersState.Data(filters = it, selectedFilter = selectedFilter) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ innerFiltersState.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    /**
     * Republishes the screen state from a copy of the shared list. appliedFilter is always
     * replaced, but selectedFilter only when group is non-empty. If filters contain "all", the
     * stream is emptied and defaultIfEmpty restores the full copy. Otherwise push items are kept
     * besides the requested types. Example: filters ["A"] on items of types A, B and push keeps
     * the A items and the push items. A filter that matches nothing also falls back to the full
     * copy.
     */
    fun filterSchedule(
        date: String,
        filters: List<String>,
        group: String = "",
        needToScrollList: Boolean = false
    ) {
        appliedFilter = filters

        if (group.isNotEmpty()) {
            selectedFilter = group
        }
        // Copied before "push" is added, so appliedFilter itself never gains that type.
        val mutableList = appliedFilter.toMutableList()

        // A copy of the shared list, taken under its lock, is passed in.
        val snapshot = synchronized(schedule) { schedule.toList() }
        val disposable = Observable.just(snapshot)
            .subscribeOn(Schedulers.io())
            .doOnNext { sendFilterStat(group) }
            .filter { !filters.contains("all") }
            .doOnNext { mutableList.add("push") }
            .flatMapIterable { it }
            .filter { mutableList.contains(it.type) }
            .toList().toObservable()
            .filter { it.isNotEmpty() }
            .defaultIfEmpty(snapshot)
            .doOnNext { scheduleList ->
                scheduleList.forEach { it.isLastItem = false }
                scheduleList.last().isLastItem = true
            }
            .flatMap { filtered ->
                buildRouteScheduleState(filtered.distinct(), date, needToScrollList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .cast(RouteScheduleState::class.java)
            .subscribe(
                { innerScreenState.value = it },
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    private fun sendFilterStat(filterType: String) {
        val disposable = Observable.just(filterType)
            .filter { it.isNotEmpty() }
            .flatMap { interactor.getStations() }
            .doOnNext { statManager.onFilterApplied(it.departureStation, it.arrivalStation, filterType) }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Publishes Empty synchronously on the calling thread and returns the result of adding to the
     * container. It serves as the fallback when no trips were found.
     */
    private fun launchTransferPage(): Boolean {
        val disposable = Observable.just(RouteScheduleState.Data.Empty)
            .subscribe({ innerScreenState.value = it }, { it.printStackTrace() })

        return disposables.add(disposable)
    }

    /**
     * Takes the user location and the slider config once each through zip. An earlier slider is
     * replaced: the new one is inserted at the index findClosestPosition returns, and the list is
     * republished. Slider statistics go out when the build completes.
     */
    private fun getFastOptionItems(date: String) {
        val userLocation = interactor.getCurrentUserLocation()
        val scheduleSlider = interactor.getScheduleSlider()

        val disposable = Observable.zip(
            userLocation,
            scheduleSlider,
            { location, slider -> getFastOptionItemsContainer(date, location, slider) }
        )
            .subscribeOn(Schedulers.io())
            .flatMap { it }
            .doOnNext { fastOptionsContainer ->
                // any earlier slider is removed first
                schedule.removeAll { it is FastOptionsContainer }
                schedule.add(findClosestPosition(schedule, date, FAST_OPTIONS_POSITION), fastOptionsContainer)
            }
            .doOnNext { filterSchedule(date, appliedFilter) }
            .doOnComplete { sendStatSliderShown(date) }
            .subscribe({}, { it.printStackTrace() })

        sliderDisposable.add(disposable)
    }

    /**
     * Yields nothing when the slider config is disabled. Otherwise the five slide sources are
     * combined, and each new value from any of them rebuilds the container. The push item receives
     * the favourite flag before the list is ordered.
     */
    private fun getFastOptionItemsContainer(
        date: String,
        userLocation: GeoCoords,
        slider: SliderConfig.Slider
    ) = Observable
        .just(slider)
        .filter { it.enabled }
        .switchMap {
            val push = getPush(date)
            val tariffCalc = getTariffCalc(date, it)
            val favourites = getFavouritesStatus()
            val adventureBanner = getAdventureBanner(userLocation, it)
            val customSlide = getCustomSlide(userLocation, it)

            Observable.combineLatest(
                push,
                tariffCalc,
                favourites,
                adventureBanner,
                customSlide
            ) { pushItem, calcItem, isFavourites, bannerItem, customSlide ->
                pushItem.isFavouriteRoute = isFavourites

                val fastOptionsList = createFastOptionList(
                    pushItem = pushItem,
                    calcItem = calcItem,
                    banner = bannerItem,
                    customSlide = customSlide,
                    scheduleSlider = it
                )
                FastOptionsContainer(fastOptionsList)
            }
        }

    /**
     * A disabled or failed load becomes AdventureBannerItem.Empty, which createFastOptionList
     * drops, so one failure does not stop the other slides.
     */
    private fun getAdventureBanner(
        userLocation: GeoCoords,
        scheduleSlider: SliderConfig.Slider
    ): Observable<AdventureBannerItem> = if (scheduleSlider.slides.adventure.enabled) {
        interactor.getAdventureBanner(userLocation)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { AdventureBannerItem.Empty }
    } else {
        Observable.just<AdventureBannerItem>(AdventureBannerItem.Empty)
    }

    /**
     * A disabled or failed load becomes Slide.Empty, which createFastOptionList drops later.
     */
    private fun getCustomSlide(
        userLocation: GeoCoords,
        scheduleSlider: SliderConfig.Slider
    ): Observable<Slide> = if (scheduleSlider.slides.custom.enabled) {
        interactor.getCustomSlide(userLocation)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { Slide.Empty }
    } else {
        Observable.just<Slide>(Slide.Empty)
    }

    /**
     * Pairs each item with its slide config, orders them with SlideFactorComparator and drops the
     * Empty placeholders. The push item is never dropped, so the result always holds at least that
     * one item.
     */
    private fun createFastOptionList(
        pushItem: Push,
        calcItem: TariffCalculatorItem,
        banner: AdventureBannerItem,
        customSlide: Slide,
        scheduleSlider: SliderConfig.Slider
    ): List<FastOptionItem> {
        return listOf(
            SliderConfig.SlideFactor(
                scheduleSlider.slides.opportunities,
                pushItem
            ),
            SliderConfig.SlideFactor(
                scheduleSlider.slides.tariffs,
                calcItem
            ),
            SliderConfig.SlideFactor(
                scheduleSlider.slides.adventure,
                banner
            ),
            SliderConfig.SlideFactor(
                scheduleSlider.slides.custom,
                customSlide
            )
        ).sortedWith(SlideFactorComparator())
            .map { it.item }
            .filter { it !is TariffCalculatorItem.Empty }
            .filter { it !is AdventureBannerItem.Empty }
            .filter { it !is Slide.Empty }
    }

    /**
     * A snapshot of the flag taken when the slider is built; later changes reach the slider only
     * when it is rebuilt.
     */
    private fun getFavouritesStatus() = Observable.just(
        isFavouriteRoute.value ?: false
    )

    /**
     * A failed push load is replaced by a default Push, so the slider still builds.
     */
    private fun getPush(date: String) = interactor.getPush(date)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn { Push() }

    /**
     * The price check reads the list at call time. The calculator is offered only when some trip
     * has a price and the tariffs slide is enabled; otherwise an Empty item is returned, and
     * createFastOptionList drops it.
     */
    private fun getTariffCalc(
        date: String,
        scheduleSlider: SliderConfig.Slider
    ): Observable<TariffCalculatorItem> {
        val isShowTariffCalc = schedule
            .filterIsInstance<RouteTrip>()
            .any { it.priceTroika != null || it.priceOffice != null }

        return interactor.getStations()
            .subscribeOn(Schedulers.io())
            .map {
                if (isShowTariffCalc && scheduleSlider.slides.tariffs.enabled) {
                    TariffCalculatorItem.Data(
                        date = date,
                        stationFrom = it.departureStation,
                        stationTo = it.arrivalStation
                    ) as TariffCalculatorItem
                } else {
                    TariffCalculatorItem.Empty(
                        date = date,
                        stationFrom = it.departureStation,
                        stationTo = it.arrivalStation
                    ) as TariffCalculatorItem
                }
            }
    }

    /**
     * Publishes the buy links as a buy-buttons state and sends the showed statistics when
     * aeroexpressBuyInfo is set.
     */
    private fun loadBuyLinks(date: String) {

        val scheduledBuyLinksObservable = interactor.loadScheduleBuyLinks(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { buyLinks ->
                RouteScheduleBuyButtonsState.Data(buyLinks)
            }

        val disposable = scheduledBuyLinksObservable
            .doOnNext { params ->
                sendAeroexpressBuyBtnShowedStat(date, params)
            }
            .subscribe({ innerBuyButtonsState.value = it }, { it.printStackTrace() })

        disposables.add(disposable)
    }

    private fun sendAeroexpressBuyBtnShowedStat(searchDate: String, buttonsData: RouteScheduleBuyButtonsState.Data) {
        val disposable = interactor
            .getStations()
            .doOnNext { params ->
                if (buttonsData.value.buyLinksData.aeroexpressBuyInfo != null) {
                    statManager.aeroexpressButtonShowed(
                        stationFrom = params.departureStation,
                        stationTo = params.arrivalStation,
                        searchDate = searchDate
                    )
                }
            }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Loads the ad only once: nothing is requested while an ad container is in the list. The
     * container goes to the end of the list and survives reloads, because the merges keep ad
     * containers.
     */
    private fun loadYandexAdNative(date: String) {
        if (schedule.any { it is YandexAdContainer }) return

        val disposable = interactor.loadYandexAdNative()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { YandexAdContainerImpl(it) }
            .map { container ->
                schedule.removeAll { it is YandexAdContainer }
                schedule.add(container)
                schedule
            }
            .doOnNext { filterSchedule(date, appliedFilter) }
            .doOnNext { statManager.adsBannerDidLoad("schedule") }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Runs after the load completes. The alert and filter values are read from LiveData when the
     * stations arrive, so they reflect whatever those requests have published by then.
     */
    private fun sendScheduleLoadedAnalyticsAfterAllOperations(date: String) {
        val schedulesLoaded = interactor
            .getStations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { params ->
                val data = getAnalyticsBaseData(
                    date.asDate().time,
                    params.departureStation,
                    params.arrivalStation
                )
                analytics.sendEtrainScheduleWithDateLoaded(
                    baseData = data,
                    alertIsShown = alertState.value is RouteScheduleAlertState.Show,
                    filtersAvailable = (filtersState.value as? RouteScheduleFiltersState.Data)?.filters?.keys?.toList() ?: emptyList(),
                    geoPermissionGranted = gpsManager.isPermissionGranted()
                )
            }
            .subscribeEmpty()

        disposables.add(schedulesLoaded)
    }

    /**
     * Only additions are reported; removing a favourite sends nothing.
     */
    private fun sendStatRouteAddedToFavorite(added: Boolean) {
        val disposable = interactor
            .getStations()
            .doOnNext { if (added) statManager.scheduleRouteAddFavorite(it.departureStation, it.arrivalStation) }
            .subscribeEmpty()

        disposables.add(disposable)
    }

    /**
     * Built from the whole list and the local favourite flag. The notification flag is the active
     * flag of the first Push in the slider, false when there is none. The buy links are the
     * current ones, or empty buy links when none have been published.
     */
    @Suppress("LongParameterList")
    private fun getAnalyticsBaseData(
        date: Long,
        stationFrom: Int,
        stationTo: Int
    ): AnalyticsScheduleBaseData {
        return analyticsDataProvider.getAnalyticsScheduleBaseData(
            date,
            stationFrom,
            stationTo,
            schedule,
            isFavouriteRoute.value ?: false,
            schedule.filterIsInstance<FastOptionsContainer>()
                .firstOrNull()?.fastItems?.filterIsInstance<Push>()?.firstOrNull()?.isActive ?: false,
            (buyButtonsState.value as? RouteScheduleBuyButtonsState.Data)?.value?.buyLinksData ?: BuyLinksData(emptyList(), null, emptyList())
        )
    }

    /**
     * Combines the four sources into wizard parameters, taking the favourite, notification and
     * purchase-type flags from the analytics data for the trip.
     */
    private fun mapWizardParams(
        params: Pair<RouteTrip, List<Heterogeneous>>,
        shouldShowInstruction: Boolean,
        orderPaymentButtonsConfig: OrderPaymentButtonsConfig,
        userEmail: String
    ): WizardParams {
        val data = getAnalyticsBaseData(
            date = params.first.timeFrom.time,
            stationFrom = params.first.stationNumberFrom,
            stationTo = params.first.stationNumberTo
        )
        return WizardParams(
            currentRouteTrip = params.first,
            routeTrips = params.second,
            shouldShowInstruction = shouldShowInstruction,
            orderPaymentButtonsConfig = orderPaymentButtonsConfig,
            userEmail = userEmail,
            isFavouriteRoute = data.isFavorite,
            isNotificationOnRoute = data.isNotification,
            purchaseType = data.purchaseType.value
        )
    }

    /**
     * Example: 23:30 to 00:30 puts the end before the start, so the end moves to the next day.
     * Equal times never get here, because bottomStateChanged filters them out. A missing push
     * gives an empty hash.
     */
    private fun createPushParams(date: String, timeFrom: String, timeTo: String, push: Push?): PushParams {
        val startDate = timeFrom.asTime()
        var endDate = timeTo.asTime()

        // an arrival time earlier than the departure time belongs to the next day
        if (startDate > endDate) {
            endDate = timeTo.asTimeWithDayOffset(1)
        }

        return PushParams().apply {
            this.date = date
            this.timeFrom = startDate
            this.timeTo = endDate
            pushHash = push?.hash ?: ""
        }
    }

    /**
     * Disposes every pending request in both containers.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        sliderDisposable.clear()
    }
}

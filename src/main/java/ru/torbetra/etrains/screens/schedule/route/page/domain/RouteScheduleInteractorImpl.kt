/*
 * Implements the route schedule page's data operations for the route whose station ids and names
 * are read from routePrefs on each call. Schedule lists are built in two steps. First a prepare
 * method loads main trips, variant trips and patches into one of two mutable RouteScheduleData
 * fields. Then the schedule constructor builds RouteTrip rows from that field, and initTime
 * attaches real dates and sorts them. getFactual later merges live state, such as track messages
 * and delays, into an already built list, for today only. The remaining methods wrap repositories,
 * settings and remote config for pushes, alerts, buy links, ads and slides, mostly as RxJava
 * chains.
 */
package ru.torbetra.etrains.screens.schedule.route.page.domain

import com.yandex.mobile.ads.nativeads.NativeAd
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.torbetra.ab.api.campaigns.EtrainScheduleAdsAbCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.etrain_foundation.model.GeoCoords
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.RouteScheduleData
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.TrainType
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerCoords
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerEtrainStation
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerRequestRoot
import ru.torbetra.etrains.data.models.response.factualschedule.ScheduleTripCurrentState
import ru.torbetra.etrains.data.models.response.push.PushSubscription
import ru.torbetra.etrains.data.models.response.push.request.PushRequestRoot
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse
import ru.torbetra.etrains.data.remote.RemoteConfigsPref
import ru.torbetra.etrains.data.remoteconfig.ads.Ads
import ru.torbetra.etrains.data.remoteconfig.customslide.CustomSlideItem
import ru.torbetra.etrains.data.remoteconfig.customslide.Slide
import ru.torbetra.etrains.data.remoteconfig.customslide.TargetedSlide
import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig
import ru.torbetra.etrains.data.repos.BasePushRepo
import ru.torbetra.etrains.data.repos.BuyLinksRepo
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.repos.adventurebanner.BaseAdventureBannerRepo
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo
import ru.torbetra.etrains.data.repos.customslide.ICustomSlideRepo
import ru.torbetra.etrains.data.repos.scheduleslider.IScheduleSliderRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.UserDataInteractor
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo
import ru.torbetra.etrains.helpers.InstructionInteractor
import ru.torbetra.etrains.helpers.YandexAdsLoader
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.isDayBetweenDates
import ru.torbetra.etrains.helpers.isFutureDateWithOffset
import ru.torbetra.etrains.helpers.isTodayDate
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor
import ru.torbetra.etrains.helpers.schedule.FactualConstructor
import ru.torbetra.etrains.helpers.secondsPastMidnight
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams
import ru.torbetra.etrains.screens.search.SearchRepo

/**
 * Equals the literal 0 that getRouteUpdateTime emits when the repo holds no variant trip.
 */
internal const val DID_NOT_UPDATE: Long = 0L

class RouteScheduleInteractorImpl @Inject constructor(
    private val routeRepo: RouteScheduleRepo,
    private val pushRepo: BasePushRepo,
    private val buyLinksRepo: BuyLinksRepo,
    private val routePrefs: Route,
    private val settingsPrefs: Settings,
    private val configsPrefs: RemoteConfigsPref,
    private val constructor: BaseScheduleConstructor,
    private val factualConstructor: FactualConstructor,
    private val alertRepo: BaseAlertRepo,
    private val bannerRepo: BaseAdventureBannerRepo,
    private val searchRepo: SearchRepo,
    private val gpsManager: GpsManager,
    private val yandexAdsLoader: YandexAdsLoader,
    private val adsRepo: BaseAdsRepo,
    private val sliderRepo: IScheduleSliderRepo,
    private val customSlideRepo: ICustomSlideRepo,
    private val instructionInteractor: InstructionInteractor,
    private val orderPaymentButtonsConfigRepo: OrderPaymentButtonsConfigRepo,
    private val userDataInteractor: UserDataInteractor,
    private val abCampaignsManager: AbCampaignsManager,
) : RouteScheduleInteractor {

    /**
     * Filled by prepareData and read right after by buildFullSchedule in getRouteTrips and
     * loadRouteTrips. Both methods share this one object, and each prepare overwrites its fields.
     */
    private var dataForVariantSchedule = RouteScheduleData()
    /**
     * Plays the same role for getMainTripList and is kept separate from the variant buffer, so the
     * two schedules do not overwrite each other's inputs.
     */
    private var dataForMainSchedule = RouteScheduleData()
    /**
     * A default TrainType that getFilters appends when more than one group is present; the same
     * instance is reused on every call.
     */
    private val trainTypeAllTrains = TrainType()

    override fun changeFavouriteStatus(): Completable = routeRepo.changeFavorite(
        departureStation = routePrefs.fromId,
        arrivalStation = routePrefs.toId
    )

    /**
     * zip waits for both station coordinates. If either station lacks coordinates, its stream
     * emits nothing and no banner request is made. switchMap drops a pending banner request when a
     * new pair arrives.
     */
    override fun getAdventureBanner(userLocation: GeoCoords): Observable<AdventureBannerItem> =
        Observable.zip(
            getStationLocation(routePrefs.fromId),
            getStationLocation(routePrefs.toId),
            { stationFrom, stationTo ->
                AdventureBannerRequestRoot(
                    userLocation = AdventureBannerCoords(
                        lat = userLocation.lat,
                        lon = userLocation.lon
                    ),
                    departure = stationFrom,
                    arrival = stationTo
                )
            }
        ).switchMap { bannerRepo.getAdventureBanner(it) }

    override fun getCurrentUserLocation(): Observable<GeoCoords> =
        gpsManager.getCurrentUserLocation().toObservable()

    /**
     * chooseCustomSlide does the whole selection inside this map, blocking until it has picked a
     * slide.
     */
    override fun getCustomSlide(userLocation: GeoCoords): Observable<Slide> =
        customSlideRepo.getCustomSlide()
            .map { chooseCustomSlide(userLocation, it) }
            .switchMap { Observable.just(it) }

    /**
     * Emits nothing unless the date is today, so past and future days never request factual data.
     */
    override fun getFactual(
        schedule: List<Heterogeneous>,
        date: String
    ): Observable<List<Heterogeneous>> =
        Observable.just(date.asDate())
            .filter { it.isTodayDate() }
            .flatMapMaybe {
                // Asks for track messages and factual state in one request; if the Maybe completes
                // empty, the chain ends without a list.
                routeRepo.getFactualSchedule(
                    departureStation = routePrefs.fromId,
                    arrivalStation = routePrefs.toId,
                    date = date,
                    getTrackMessage = true,
                    getFactual = true
                )
            }
            .switchMap {
                // A missing factualData gives an empty state list, and every trip then passes
                // through unchanged. After the merge, only RouteTrip rows are kept, they are
                // resorted taking any delay into account, and repeats are removed.
                addFactual(schedule, it.factualData?.scheduleCurrentState.orEmpty(), date)
            }
            .map { it.filterIsInstance<RouteTrip>() }
            .map { sortByFactualTime(it) }
            .map { it.distinct() }


    override fun getFilters(trainTypes: List<String>): Observable<Map<String, List<TrainType>>> =
        routeRepo.getRecentMainTrip(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId
        )
            .toObservable()
            .switchMap {
                // A main trip with no hash queries filters with an empty hash.
                routeRepo.getFilters(
                    departureStation = routePrefs.fromId,
                    arrivalStation = routePrefs.toId,
                    mainTripHash = it.mainTripHash ?: ""
                )
                    .toObservable()
            }
            .map { it.trainTypes }
            .flatMapIterable { it }
            .filter { trainTypes.contains(it.code) }
            .toList()
            .toObservable()
            .doOnNext { list ->
                val hugeTrains = list.distinctBy { it.group }
                // Example: kept codes from groups A and B give two distinct groups, so the shared
                // all-trains entry is added before sorting and grouping, while a single group gets
                // no such entry. The add works because toList collects into a mutable list.
                if (hugeTrains.size > 1) list.add(trainTypeAllTrains)
            }
            .map { origin -> origin.sorted().groupBy { it.group } }

    /**
     * The AB variant is checked and saved on each ads emission, before the banner's own flags are
     * looked at. The id is returned only when remote config enables the inline banner, the user
     * allows ads and the variant is on.
     */
    override fun getInlineBannerAdUnitId(): Observable<String> = adsRepo.getAds()
        .map { ads ->
            val isVariantOn = abCampaignsManager.checkVariantIsOnAndSave(EtrainScheduleAdsAbCampaign)
            // An empty string, not an empty stream, tells the caller there is no banner.
            ads.scheduleScreenInlineBanner
                ?.takeIf { it.enabled && settingsPrefs.isShowAd && isVariantOn }
                ?.adUnitID
                .orEmpty()
        }

    /**
     * prepareDataForMainList must finish writing dataForMainSchedule before the map reads it, and
     * the flatMap keeps that order within one emission. The built rows are then dated, sorted and
     * flagged as base schedule trips.
     */
    override fun getMainTripList(date: String): Observable<List<RouteTrip>> =
        routeRepo.getRecentMainTrip(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId
        )
            .toObservable()
            .flatMap { prepareDataForMainList(it, date) }
            .map { constructor.buildMainScheduleWithPatches(dataForMainSchedule) }
            .switchMap { initTime(it, date) }
            .switchMap { saveBaseScheduleMark(it) }

    /**
     * The config is read once when this method is called, not when the Single is subscribed.
     */
    override fun getOrderPaymentButtonsConfig(): Single<OrderPaymentButtonsConfig> = Single.just(
        orderPaymentButtonsConfigRepo.getOrderPaymentButtonsConfig()
    )

    /**
     * Push offers are fetched only for today and only when remote config enables them.
     */
    override fun getPush(date: String): Observable<Push> =
        Observable.just(date.asDate())
            .filter { it.isTodayDate() }
            .filter { configsPrefs.getPushState() }
            .flatMapSingle {
                pushRepo.getPush(
                    departureStation = routePrefs.fromId,
                    arrivalStation = routePrefs.toId,
                    date = date
                )
            }
            .map {
                // The position from remote config replaces whatever the repo set, and the Push is
                // changed in place.
                it.position = configsPrefs.getPushPosition()
                it
            }

    override fun getPushParams(push: Push): Observable<PushParams> =
        Observable.just(
            PushParams(
                departureStation = routePrefs.fromName,
                arrivalStation = routePrefs.toName,
                push = push,
            )
        )

    /**
     * Builds from the variant trip the repo already holds; if there is none, the Maybe completes
     * empty and no list is emitted.
     */
    override fun getRouteTrips(date: String): Observable<List<RouteTrip>> {
        val params = RouteScheduleParams(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId,
            date = date
        )

        return routeRepo.getVariantTrip(params)
            .toObservable()
            .flatMap { prepareData(it) }
            .map { constructor.buildFullSchedule(dataForVariantSchedule) }
            .switchMap { initTime(it, date) }
    }

    /**
     * Emits the stored variant trip's lastUpdated, or 0 when the repo holds no variant trip.
     */
    override fun getRouteUpdateTime(date: String): Observable<Long> {
        val params =
            RouteScheduleParams(
                departureStation = routePrefs.fromId,
                arrivalStation = routePrefs.toId,
                date = date
            )

        return routeRepo.getVariantTrip(params)
            .toObservable()
            .map { it.lastUpdated }
            .defaultIfEmpty(0)
    }

    override fun getScheduleBuyLinks(date: String): Maybe<BuyLinksDataEntity> =
        buyLinksRepo.getScheduleBuyLinks(
            RouteScheduleParams(
                departureStation = routePrefs.fromId,
                arrivalStation = routePrefs.toId,
                date = date
            )
        )

    override fun getScheduleSlider(): Observable<SliderConfig.Slider> = sliderRepo.getScheduleSlider()

    /**
     * Carries no date, only the station pair.
     */
    override fun getStations(): Observable<RouteScheduleParams> = Observable.just(
        RouteScheduleParams(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId
        )
    )

    override fun getUserEmail(): Single<String> =
        userDataInteractor.getUserEmail()

    /**
     * A snapshot of the settings taken when the method is called.
     */
    override fun getVisibilityConfig(): Observable<SettingsVisibilityConfig> =
        Observable.just(
            SettingsVisibilityConfig(
                isTrainNumberShown = settingsPrefs.isShowTrainNumber,
                isPlatformShown = settingsPrefs.isShowPlatforms,
                isTrainOccupancyShown = settingsPrefs.isShowTrainOccupancy,
                isAdShown = settingsPrefs.isShowAd,
                isHalfMinuteShown = settingsPrefs.isShowHalfMinute,
            )
        )

    /**
     * Hidden state is checked per station pair, without a date.
     */
    override fun isAlertHided(messageHash: String): Observable<Boolean> {
        val params = RouteScheduleParams(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId
        )
        return alertRepo.isAlertHided(params, messageHash)
    }

    override fun isFavouriteStations(): Observable<Boolean> =
        routeRepo.isFavorite(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId
        ).toObservable()

    override fun loadAlert(date: String): Observable<Alert> {
        val params = RouteScheduleParams(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId,
            date = date
        )
        return alertRepo.loadAlert(params)
    }

    /**
     * Collects every main trip hash of the route into params, asks the repo to load the schedule
     * with those hashes, then reads the variant trip for the same params and builds rows as
     * getRouteTrips does.
     */
    override fun loadRouteTrips(date: String): Observable<List<RouteTrip>> {
        val params = RouteScheduleParams(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId,
            date = date
        )
        // Filled as a side effect of the map below, with a null hash stored as an empty string.
        // The Booleans that toList gathers from add are ignored, and doOnNext then attaches the
        // finished list to params.
        val list = ArrayList<String>()
        return routeRepo.getMainTrips(
            departureStation = routePrefs.fromId,
            arrivalStation = routePrefs.toId
        )
            .toObservable()
            .flatMapIterable { it }
            .map { list.add(it.mainTripHash.orEmpty()) }
            .toList()
            .toObservable()
            .doOnNext { params.mainTripListHash = list }
            .switchMap { routeRepo.loadRouteSchedule(params).toObservable() }
            .switchMapMaybe { routeRepo.getVariantTrip(params) }
            .flatMap { prepareData(it) }
            .map { constructor.buildFullSchedule(dataForVariantSchedule) }
            .switchMap { initTime(it, date) }
    }

    override fun loadScheduleBuyLinks(date: String): Single<BuyLinksDataEntity?> =
        buyLinksRepo.loadScheduleBuyLinks(
            RouteScheduleParams(
                departureStation = routePrefs.fromId,
                arrivalStation = routePrefs.toId,
                date = date
            )
        )
            .doOnSuccess {
                // Stores the fetched links with the requested date as linksDate and the current
                // time in milliseconds as lastRequestDate. Errors are only printed; the Single
                // still fails, because doOnError does not handle them.
                buyLinksRepo.updateScheduleBuyLinks(
                    params = RouteScheduleParams(
                        departureStation = routePrefs.fromId,
                        arrivalStation = routePrefs.toId,
                        date = date
                    ),
                    linksDate = date,
                    lastRequestDate = System.currentTimeMillis(),
                    buyLinksData = it
                )
            }
            .doOnError { it.printStackTrace() }

    /**
     * Native ads are requested only when adUnitId gives a non-empty id; otherwise the stream emits
     * nothing.
     */
    override fun loadYandexAdNative(): Observable<NativeAd> = adsRepo.getAds()
        .map { adUnitId(it) }
        .filter { it.isNotEmpty() }
        .flatMap { yandexAdsLoader.loadAd(it).toObservable() }

    override fun shouldShowInstruction(): Single<Boolean> =
        instructionInteractor.shouldShowInstruction()

    /**
     * The subscription is always sent as active, with the route's station ids and the offer's time
     * window converted by secondsPastMidnight.
     */
    override fun subscribePush(params: PushParams): Observable<PushSubscribeResponse> =
        pushRepo.subscribe(
            subscription = PushRequestRoot(
                subscription = PushSubscription(
                    hash = params.pushHash,
                    departureCode = routePrefs.fromId,
                    arrivalCode = routePrefs.toId,
                    timeFrom = params.timeFrom.secondsPastMidnight(),
                    timeTo = params.timeTo.secondsPastMidnight(),
                    isActive = true
                )
            )
        ).toObservable()

    override fun updateAlertCloseTime(alert: Alert, needResetTime: Boolean): Completable =
        alertRepo.updateAlertHidingTime(alert, needResetTime)

    /**
     * Returns empty when ads are off or the schedule ads AB variant is on, which is the opposite
     * of the variant condition that getInlineBannerAdUnitId requires. Otherwise it returns the
     * banner id, but only if the banner is enabled.
     */
    private fun adUnitId(ads: Ads): String = when {
        !settingsPrefs.isShowAd ||
                abCampaignsManager.checkVariantIsOn(EtrainScheduleAdsAbCampaign) ->
            ""

        else -> ads.scheduleScreenBanner?.let {
            if (it.enabled) it.adUnitID else ""
        }.orEmpty()
    }

    /**
     * Each trip goes through track message merging first, then factual state. toList gathers all
     * trips, including repeats for trips matched by several states.
     */
    private fun addFactual(
        schedule: List<Heterogeneous>,
        types: List<ScheduleTripCurrentState>,
        date: String
    ): Observable<List<Heterogeneous>> =
        Observable.fromIterable(schedule)
            .switchMap { addTrackMessage(it, types, date) }
            .switchMap { initFactual(it, types) }
            .toList()
            .toObservable()

    /**
     * timeFrom and timeTo are replaced with full dates built from the trip's own day offsets.
     * fromTimestamp then gets a separate Date for the same instant, so it is not the same object
     * as timeFrom.
     */
    private fun addTime(trip: RouteTrip, date: Date): RouteTrip {
        trip.timeFrom = getDateTime(
            date = date,
            time = trip.timeFrom,
            dayOffSet = trip.dayOffsetFrom
        )
        trip.timeTo = getDateTime(
            date = date,
            time = trip.timeTo,
            dayOffSet = trip.dayOffsetTo
        )

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = trip.timeFrom.time
        trip.fromTimestamp = calendar.time

        return trip
    }

    private fun addTrackMessage(
        trip: Heterogeneous,
        types: List<ScheduleTripCurrentState>,
        date: String
    ): Observable<Heterogeneous> =
        Observable.fromIterable(types)
            .filter { it.trainCode == trip.code }
            .doOnNext {
                // Only states for this train's code that have a departure station update the trip.
                // The trip is emitted once per matching state, or once as is if no state matches.
                it.departureStation?.let { state ->
                    addTrackMessageToTrip(trip = trip, trackMessage = state.trackMessage, date = date)
                }
            }
            .map { trip }
            .defaultIfEmpty(trip)

    private fun addTrackMessageToTrip(trip: Heterogeneous, trackMessage: String, date: String) {
        // Repeats the today check from getFactual and ignores blank messages, so an empty message
        // never replaces the platform already set.
        if (date.asDate().isTodayDate() && trackMessage.isNotBlank()) {
            trip.platformFromPlatformList = trackMessage
        }
    }

    /**
     * Returns the first targeted slide that passes every check, or Slide.Empty if none does. With
     * unknown user coordinates, no targeted slide is chosen.
     */
    private fun checkTargetedSlides(
        targetedSlides: List<TargetedSlide>,
        userCoords: GeoCoords
    ): Slide =
        Observable.just(targetedSlides)
            .filter { it.isNotEmpty() }
            .switchMap { Observable.fromIterable(it) }
            .filter { userCoords.lat != null && userCoords.lon != null }
            .filter { it.slide.enabled }
            .filter { it.slide.title.isNotEmpty() && it.slide.subtitle.isNotEmpty() }
            .filter { it.slide.startDate.isDayBetweenDates(it.slide.expireDate) }
            .filter { isInRadius(it, userCoords) }
            .firstElement()
            .map { it.slide }
            .cast(Slide::class.java)
            .defaultIfEmpty(Slide.Empty)
            .blockingGet()


    /**
     * Items that are not Data give Slide.Empty. For Data, a matching targeted slide wins;
     * otherwise the default slide is used if it passes the same enabled, date and text checks.
     */
    private fun chooseCustomSlide(
        userCoords: GeoCoords,
        customSlideItem: CustomSlideItem
    ): Slide =
        when (customSlideItem) {
            is CustomSlideItem.Data -> Observable.just(customSlideItem)
                .cast(CustomSlideItem.Data::class.java)
                .map { it.targetedSlides }
                .map { checkTargetedSlides(it, userCoords) }
                .flatMap { chooseSlide(it, customSlideItem) }
                .blockingLast(Slide.Empty)
            else -> Slide.Empty
        }

    private fun chooseSlide(targetedSlide: Slide, customSlideItem: CustomSlideItem): Observable<Slide> =
        when (targetedSlide) {
            is Slide.Empty ->
                Observable.just(customSlideItem)
                    .cast(CustomSlideItem.Data::class.java)
                    .map { it.defaultSlide }
                    .cast(Slide.Data::class.java)
                    .filter { it.enabled }
                    .filter { it.startDate.isDayBetweenDates(it.expireDate) }
                    .filter { it.title.isNotEmpty() && it.subtitle.isNotEmpty() }
                    .cast(Slide::class.java)
                    .defaultIfEmpty(Slide.Empty)
            else -> Observable.just(targetedSlide)
        }

    /**
     * Example: date D at any hour, time 00:15 and dayOffSet 1 give D+1 at 00:15. The calendar
     * starts from the epoch, so fields not set below, such as seconds, do not take the current
     * clock. Both HOUR and HOUR_OF_DAY are set, and HOUR_OF_DAY, set last, decides the hour.
     */
    private fun getDateTime(date: Date, time: Date, dayOffSet: Int): Date {
        val calendarTime = Calendar.getInstance()
        calendarTime.time = time
        val calendarDate = Calendar.getInstance()
        calendarDate.time = date
        calendarDate.add(Calendar.DAY_OF_MONTH, dayOffSet)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = 0
        calendar.set(Calendar.YEAR, calendarDate.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, calendarDate.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, calendarDate.get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR, calendarTime.get(Calendar.HOUR))
        calendar.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE))
        return calendar.time
    }

    /**
     * Stations missing either coordinate are dropped, which leaves the caller's stream without a
     * value.
     */
    private fun getStationLocation(stationId: Int): Observable<AdventureBannerEtrainStation> =
        searchRepo.getStationById(stationId)
            .filter { it.latitude != null && it.longitude != null }
            .map {
                AdventureBannerEtrainStation(
                    id = stationId,
                    coords = AdventureBannerCoords(it.latitude ?: 0.0, it.longitude ?: 0.0)
                )
            }

    /**
     * Matches on the factual type's code, not on the train code used by addTrackMessage. It sets
     * the type string, or an empty string if missing, and the FactualInfo built from that state.
     */
    private fun initFactual(
        trip: Heterogeneous,
        types: List<ScheduleTripCurrentState>
    ): Observable<Heterogeneous> =
        Observable.fromIterable(types)
            .filter { it.factualTypes?.code == trip.code }
            .doOnNext { trip.factualType = it.factualTypes?.type ?: "" }
            .doOnNext { trip.factualInfo = factualConstructor.buildFactual(it.factualTypes) }
            .map { trip }
            .defaultIfEmpty(trip)

    /**
     * The date string is parsed separately for each trip with that trip's timeZoneFrom before
     * addTime combines it with the trip's times.
     */
    private fun initTime(trips: List<RouteTrip>, date: String): Observable<List<RouteTrip>> =
        Observable.fromIterable(trips)
            .switchMap { Observable.just(addTime(it, date.asDate(it.timeZoneFrom))) }
            .toList()
            .map { sortByFactualTime(it) }
            .toObservable()


    /**
     * The check is inclusive, so a user exactly at the radius distance counts as inside. Units
     * follow calculateDistance and the target's radius.
     */
    private fun isInRadius(targetedSlide: TargetedSlide, userCoords: GeoCoords): Boolean =
        gpsManager.calculateDistance(
            userLat = userCoords.lat ?: 0.0,
            userLng = userCoords.lon ?: 0.0,
            stationLat = targetedSlide.target.latitude,
            stationLng = targetedSlide.target.longitude
        ) <= targetedSlide.target.radius

    /**
     * Writes date, main trips, variant trips and patches in that order, each after the previous
     * repo call succeeds. The final Unit tells the caller the buffer is ready. A null variant date
     * becomes an empty string.
     */
    private fun prepareData(variant: VariantTrip): Observable<Unit> =
        routeRepo
            .getRouteTrips(
                mainTripHash = variant.mainTripHash,
                date = variant.date ?: ""
            )
            .toObservable()
            .doOnNext { dataForVariantSchedule.date = variant.date ?: "" }
            .map { dataForVariantSchedule.mainTripList = it.toMutableList() }
            .switchMapSingle {
                routeRepo.getVariantTrips(
                    variantTripHash = variant.variantTripHash,
                    date = variant.date ?: ""
                )
            }
            .map { dataForVariantSchedule.variantTripList = it.toMutableList() }
            .switchMapSingle { routeRepo.getPatches(variant.mainTripHash) }
            .map { dataForVariantSchedule.patches = it.toMutableList() }
            .map { dataForVariantSchedule.isZhdInstalled = false }

    /**
     * Works like prepareData for the main schedule, without variant trips; a null main trip hash
     * is passed as an empty string.
     */
    private fun prepareDataForMainList(mainTrip: MainTrip, date: String): Observable<Unit> =
        routeRepo
            .getRouteTrips(mainTripHash = mainTrip.mainTripHash ?: "", date = date)
            .toObservable()
            .doOnNext { dataForMainSchedule.date = date }
            .map { dataForMainSchedule.mainTripList = it.toMutableList() }
            .switchMapSingle { routeRepo.getPatches(mainTrip.mainTripHash ?: "") }
            .map { dataForMainSchedule.patches = it.toMutableList() }

    /**
     * Marks every trip in place as part of the base schedule.
     */
    private fun saveBaseScheduleMark(trips: List<RouteTrip>): Observable<List<RouteTrip>> =
        Observable.fromIterable(trips)
            .switchMap {
                it.isBaseScheduleRouteTrip = true
                Observable.just(it)
            }
            .toList()
            .toObservable()

    // Groups trips by whether they are still ahead (taking the delay into account),
    // sorts each group by departure time and puts departed trips first.
    private fun sortByFactualTime(list: List<RouteTrip>): List<RouteTrip> {
        // Keys are Boolean?, and sortedBy puts a null key before false and false before true.
        // Example: trips keyed true at 09:00, false at 08:30 and false at 08:00 come out as 08:00,
        // 08:30, 09:00.
        val sortedList: Map<Boolean?, List<RouteTrip>> = list.groupBy { item ->
            val timeFrom = item.fromTimestamp
            // Only trips whose factualInfo is WithInfo pass a delay; all others pass null.
            val delay =
                (item.factualInfo as? FactualInfo.WithInfo)?.delaySeconds
            timeFrom.isFutureDateWithOffset(delay)
        }.map {
            it.key to it.value.sortedBy { item -> item.fromTimestamp }
        }.toMap()

        return sortedList
            .toList()
            .sortedBy { it.first }
            .flatMap { it.second }
    }
}

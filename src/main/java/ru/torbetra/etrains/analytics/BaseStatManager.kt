/*
 * Declares the app's analytics event surface, with one method per tracked action or screen event,
 * each taking the values to report as typed parameters. StatModule binds it to StatManager, which
 * is built from StatPreferences, a BaseTracker and an AppInstallInfoProvider, so callers depend
 * only on this interface. Nullable parameters mark values a caller may lack. sendSimpleEvent and
 * sendUnhandledEvent take a caller-supplied event name instead of a fixed one.
 */
package ru.torbetra.etrains.analytics

import java.util.Date
import ru.torbetra.etrains.data.consts.PageName
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.screens.platform.page.PlatformFooterType
import ru.torbetra.etrains.screens.schedule.route.page.TripParams

/**
 * Silences the detekt TooManyFunctions rule, since the interface declares one function per event.
 */
@Suppress("TooManyFunctions")
interface BaseStatManager {
    /**
     * Takes no arguments, so any launch history must come from the implementation's own
     * dependencies.
     */
    fun appFirstLaunch()
    fun appLaunch()
    /**
     * page is typed as PageName, unlike the banner methods below, which take page as a String.
     */
    fun onWizardBuyBtnClicked(hash: String, tariffId: String, tariffPlan: String, page: PageName)
    fun onBuyBtnClicked(hash: String)
    /**
     * Stations are Int here, while routeTapSearchButton and the autoreplace methods take them as
     * String, so callers must convert accordingly.
     */
    fun hasEtrainBuyButtons(stationFrom: Int, stationTo: Int, count: Int)
    fun hasBuyButtons(stationFrom: Int, stationTo: Int, count: Int)
    fun sendSimpleEvent(eventName: String)
    fun routeChoiceStationFrom(number: Int)
    fun routeChoiceStationTo(number: Int)
    fun routeCalendarShow(stationFrom: Int, stationTo: Int)
    fun routeCalendarDateChoice(date: Date)
    fun routePreviousTapSearch(fromStationNumber: Int, toStationNumber: Int)
    fun stationChoiceStation(number: Int)
    fun stationPreviousTapSearch(fromStationNumber: Int)
    /**
     * currentDate is nullable, so implementations must handle a call without a date.
     */
    fun routeScheduleShow(currentDate: Date?, stationFrom: Int, stationTo: Int)
    fun stationScheduleShow(number: String, page: Int)
    /**
     * TripParams bundles the trip fields, whereas stationScheduleTapItem and
     * routeScheduleTapItemWithLocation take them one by one.
     */
    fun routeScheduleTapItem(tripParams: TripParams)
    fun stationScheduleTapItem(title: String, date: Date, hash: String, changes: String)
    /**
     * lat and lng are non-null, so this variant needs a known location; duration is typed as Date
     * rather than as a number.
     */
    fun routeScheduleTapItemWithLocation(
        duration: Date,
        departureTime: Date,
        hash: String,
        departure: Int,
        arrival: Int,
        lat: Double,
        lng: Double
    )
    /**
     * Same arguments as routeScheduleShow plus required coordinates.
     */
    fun routeScheduleShowWithLocation(currentDate: Date?, stationFrom: Int, stationTo: Int, lat: Double, lng: Double)

    /**
     * searchDate is a nullable String here, whereas the route methods above take Date;
     * visibleCardPosition and cardName may also be null.
     */
    fun sliderSwiped(stationFrom: Int, stationTo: Int, searchDate: String?, visibleCardPosition: Int?, cardName: String?)
    fun sliderCardClicked(stationFrom: Int, stationTo: Int, searchDate: String?, cardName: String?)
    /**
     * Names the stations fromCode and toCode where the sibling slider methods use stationFrom and
     * stationTo; slidesNames is one nullable String, not a list.
     */
    fun sliderShown(
        fromCode: Int,
        toCode: Int,
        searchDate: String?,
        slidesCount: Int,
        slidesNames: String?,
        firstItemName: String?
    )

    fun previousShow(count: Int)

    fun previousAddFavorites(id: String)

    /**
     * direction and type are plain strings, so their allowed values are set by callers.
     */
    fun suggestClicked(
        stationSearch: StationSearch,
        position: Int,
        size: Int,
        direction: String,
        type: String
    )

    /**
     * tariffPageStatus is required, while searchDate may be null.
     */
    fun pickUpTariffsClick(stationFrom: Int, stationTo: Int, searchDate: String?, tariffPageStatus: String)

    /**
     * Every scheduleSubscription method takes a src string, and only scheduleSubscriptionSaved
     * adds a success flag.
     */
    fun scheduleSubscriptionIntervalChanged(type: String, src: String)

    fun scheduleSubscriptionClicked(src: String)

    fun scheduleSubscriptionOpened(src: String)

    fun scheduleSubscriptionSaved(src: String, success: Boolean)

    fun scheduleSubscriptionClosed(src: String)
    /**
     * Each count is nullable, so a tariff category can be reported as absent instead of as zero.
     */
    fun tariffPage(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        singleTariffCount: Int?,
        abonementTariffsCount: Int?,
        serviceTariffCount: Int?
    )

    /**
     * Every option is a nullable Boolean, which allows three states: true, false and not set.
     */
    fun tariffPageFiltered(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        frequencyFilter: String?,
        metroOpt: Boolean?,
        workdaysOpt: Boolean?,
        holidaysOpt: Boolean?,
        childOpt: Boolean?,
        studentOpt: Boolean?,
        pensionOpt: Boolean?,
        otherDocumentOpt: Boolean?,
        allTariffCount: Int?
    )

    /**
     * Takes the same filter set as tariffPageFiltered, with non-null progress and
     * recommendedTariffsCount in place of allTariffCount.
     */
    fun tariffSliderStat(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        frequencyFilter: String?,
        metroOpt: Boolean?,
        workdaysOpt: Boolean?,
        holidaysOpt: Boolean?,
        childOpt: Boolean?,
        studentOpt: Boolean?,
        pensionOpt: Boolean?,
        otherDocumentOpt: Boolean?,
        progress: Int,
        recommendedTariffsCount: Int
    )

    /**
     * Unlike the other tariff methods, searchDate is non-null here.
     */
    fun tariffCardClickStat(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String,
        tariffType: String,
        isRecommended: Boolean
    )

    fun routeTapSearchButton(fromStationNumber: String, toStationNumber: String)

    fun onFilterApplied(stationFrom: Int, stationTo: Int, filter: String?)

    fun getAccessTokenError(errorDescription: String)

    /**
     * The opened and fixed-automatically events accept null station numbers, while the two click
     * events below require them.
     */
    fun autoreplaceScreenOpened(fromStationNumber: String?, toStationNumber: String?)

    fun autoreplaceFixedAutomatically(fromStationNumber: String?, toStationNumber: String?)

    fun autoreplaceDirectRouteClickedOnScreen(fromStationNumber: String, toStationNumber: String)

    fun autoreplaceTransferRouteClickedOnScreen(fromStationNumber: String, toStationNumber: String)

    /**
     * Receives the whole list, so any count or summary is derived by the implementation.
     */
    fun onNearestLoaded(nearest: List<StationSearch>)

    fun scheduleStationAddFavorite(stationCode: String)

    fun scheduleRouteAddFavorite(routeFromCode: Int, routeToCode: Int)

    fun platformVote(id: String)
    fun onPlatformFooterClicked(type: PlatformFooterType)

    /**
     * adsBannerShow requires a page, while adsBannerClick accepts null.
     */
    fun adsBannerShow(page: String)

    fun adsBannerClick(page: String?)

    /**
     * Each customBanner event identifies its banner by screen plus bannerId.
     */
    fun customBannerShown(screen: String, bannerId: String)

    fun customBannerClicked(screen: String, bannerId: String)

    fun customBannerClosed(screen: String, bannerId: String)

    fun adsBannerDidLoad(page: String)

    fun adventuresPageLoaded(url: String)

    /**
     * Every alert method shares these five arguments, and only stationFrom and stationTo are
     * required; alertOpenLinkClicked adds alertUrl.
     */
    fun alertClose(stationFrom: Int, stationTo: Int, searchDate: String?, pageType: String?, summaryInfo: String?)
    fun alertOpenLinkClicked(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?,
        alertUrl: String?
    )

    fun alertReopen(stationFrom: Int, stationTo: Int, searchDate: String?, pageType: String?, summaryInfo: String?)
    fun alertShowFullInfoClicked(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?
    )
    fun alertShow(stationFrom: Int, stationTo: Int, searchDate: String?, pageType: String?, summaryInfo: String?)

    fun onEnterToSchedule(type: String)
    fun scheduleClose(type: String)
    fun aeroexpressButtonShowed(stationFrom: Int, stationTo: Int, searchDate: String)
    fun aeroexpressButtonClicked(stationFrom: Int, stationTo: Int, searchDate: String)

    fun pushLoaded(type: String)
    fun appInstalledApps()

    fun darkThemeChanged(isDarkTheme: Boolean)
    fun settingsRegion(summary: String)
    fun settingsTrainNumber(newValue: Boolean)

    fun settingShowFeature(isShown: Boolean, feature: String)

    /**
     * timeStamp is a required String, while the schedule type and the station numbers may be null;
     * schedulePreviousDateSelected has the same shape.
     */
    fun scheduleNextDateSelected(
        scheduleType: String?,
        fromStationNumber: String?,
        toStationNumber: String?,
        timeStamp: String
    )

    fun schedulePreviousDateSelected(
        scheduleType: String?,
        fromStationNumber: String?,
        toStationNumber: String?,
        timeStamp: String
    )
    /**
     * Both clock readings arrive as raw Long values beside the user's time zone name and an Int
     * offset, so any difference between them is computed by the implementation.
     */
    fun ntpSyncStatistics(
        departureStation: Int,
        arrivalStation: Int,
        searchDate: String?,
        ntpInstanceTimeMillis: Long,
        userInstanceTimeMillis: Long,
        routeOffset: String?,
        userTimeZoneName: String?,
        userTimeZoneOffset: Int
    )

    fun onOnboardingScheduleBtnClicked()
    fun onOnboardingCloseClicked(slide: String)
    fun onOnboardingSwiped(oldSlide: String, newSlide: String)
    fun getInstallationIdError(errorDescription: String)
    fun pushScreenOpened(stationFrom: String, stationTo: String)

    /**
     * params is a String-to-String map, narrower than the Map<String, Any> that BaseTracker
     * accepts.
     */
    fun sendUnhandledEvent(name: String, params: Map<String, String>)
}

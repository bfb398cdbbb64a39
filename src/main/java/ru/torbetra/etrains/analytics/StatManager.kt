/*
 * Turns user actions and app lifecycle moments into named analytics events, each with a map of
 * string parameters, and hands them to the injected BaseTracker. The two launch methods also send
 * funnel events through the static FunnelTracker. Most overrides only build a map: numbers and
 * booleans go through toString. Nullable strings become "" through ?: in some methods, and become
 * the literal "null" through toString in others. State shared across calls lives in
 * StatPreferences: the first-launch flag, the previous launch and previous route timestamps, and
 * per-type schedule entry times. This class reads all of those values and writes only the schedule
 * entry time. Day differences all go through getDayDiff, which cuts both timestamps down to local
 * midnight before subtracting.
 */
package ru.torbetra.etrains.analytics

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.data.consts.PageName
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.getDaysBetweenDates
import ru.torbetra.etrains.helpers.getRzdDate
import ru.torbetra.etrains.helpers.getTime
import ru.torbetra.etrains.helpers.trimmed
import ru.torbetra.etrains.screens.platform.page.PlatformFooterType
import ru.torbetra.etrains.screens.schedule.route.page.TripParams
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Менеджер аналитики для работы с отправкой репортов и локальными счётчиками
 */
class StatManager @Inject constructor(
        private val statPreferences: StatPreferences,
        private val tracker: BaseTracker,
        private val appInstallInfoProvider: AppInstallInfoProvider
) : BaseStatManager {

    /**
     * Passes the name through unchanged with no parameter map, so it can send any event name,
     * including names that other methods here build with parameters.
     */
    override fun sendSimpleEvent(eventName: String) {
        tracker.sendEvent(eventName)
    }

    /**
     * An empty map selects the one-argument sendEvent overload, so the event goes out exactly as
     * sendSimpleEvent would send it. A non-empty map is passed as given.
     */
    override fun sendUnhandledEvent(name: String, params: Map<String, String>) {
        if (params.isEmpty()) tracker.sendEvent(name)
        else tracker.sendEvent(name, params)
    }

    /**
     * Reads isNotFirstLaunch but never sets it here, so both events repeat on every call until
     * some other code marks the app as launched. The tracker event and the funnel event are always
     * sent together.
     */
    override fun appFirstLaunch() {
        if (!statPreferences.isNotFirstLaunch) {
            tracker.sendEvent("app_first_launch")
            FunnelTracker.sendEvent("Application.FirstLaunch", type = EventType.Funnel.Type.MINDBOX)
        }
    }

    /**
     * Checks six fixed package ids through AppInstallInfoProvider and reports each one as a "true"
     * or "false" string under its own key. The result is a single event with six parameters, sent
     * on every call.
     */
    override fun appInstalledApps() {
        val yaEtrainInstalled = appInstallInfoProvider.isApplicationInstalled("ru.yandex.rasp")
        val cppkEtrainInstalled = appInstallInfoProvider.isApplicationInstalled("io.itforces.android.timetable")
        val tutuAviaInstalled = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.avia")
        val tutuBusInstalled = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.tutu_bus")
        val tutuTrainInstalled = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.trainrusapp")
        val tutuAppInstalled = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.tutu_emp")
        // Every key is always present, even when the app is not installed, so consumers can count
        // both outcomes.
        tracker.sendEvent(
                "app_installed_apps",
                mapOf(
                        "ya_etrain_installed" to yaEtrainInstalled.toString(),
                        "cppk_etrain_installed" to cppkEtrainInstalled.toString(),
                        "tutu_avia_installed" to tutuAviaInstalled.toString(),
                        "tutu_bus_installed" to tutuBusInstalled.toString(),
                        "tutu_train_installed" to tutuTrainInstalled.toString(),
                        "tutu_app_installed" to tutuAppInstalled.toString()
                )
        )
    }

    /**
     * Computes how many calendar days have passed since the stored previous launch timestamp.
     * Every call reports that count, but the funnel event is sent only when the count is positive.
     * Example: a previous launch yesterday at 23:50 and a call today at 00:10 gives 1, so the
     * funnel event is sent. A stored 0 or a launch earlier today gives 0, so it is skipped. This
     * method only reads prevLaunchDate and does not update it.
     */
    override fun appLaunch() {
        val diff = getDayDiff(statPreferences.prevLaunchDate)
        tracker.sendEvent("app_launch", mapOf("days_from_today" to diff.toString()))
        if (diff > 0) FunnelTracker.sendEvent("Application.Launch", type = EventType.Funnel.Type.MINDBOX)
    }

    /**
     * Station codes and the button count go out as decimal strings under from, to and
     * buy_button_count.
     */
    override fun hasBuyButtons(stationFrom: Int, stationTo: Int, count: Int) {
        val params = mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "buy_button_count" to count.toString()
        )
        tracker.sendEvent("with_buy_button", params)
    }

    /**
     * Same shape as hasBuyButtons but under a different event name, and the count key is
     * etrain_offers_count instead of buy_button_count.
     */
    override fun hasEtrainBuyButtons(
            stationFrom: Int,
            stationTo: Int,
            count: Int
    ) {
        val params = mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "etrain_offers_count" to count.toString()
        )
        tracker.sendEvent("with_etrain_offers", params)
    }

    override fun onBuyBtnClicked(hash: String) {
        tracker.sendEvent("buy_btn_clicked", mapOf("hash" to hash))
    }

    /**
     * The time parameter is the moment this method runs, formatted by
     * DateHelper.millisToDateFormat, and not a time supplied by the caller.
     */
    override fun onOnboardingSwiped(oldSlide: String, newSlide: String) {
        tracker.sendEvent(
                "onboarding_swiped", mapOf(
                "prev_slide" to oldSlide,
                "curr_slide" to newSlide,
                "time" to DateHelper.millisToDateFormat(System.currentTimeMillis())
        )
        )
    }

    /**
     * Like onOnboardingSwiped, it stamps the event with the current time, here together with only
     * the slide that was open when close was tapped.
     */
    override fun onOnboardingCloseClicked(slide: String) {
        tracker.sendEvent("onboarding_close_clicked", mapOf(
                "slide" to slide,
                "time" to DateHelper.millisToDateFormat(System.currentTimeMillis())
        )
        )
    }

    override fun darkThemeChanged(isDarkTheme: Boolean) {
        tracker.sendEvent("dark_theme_settings", mapOf("is_dark_mode" to isDarkTheme.toString()))
    }

    /**
     * Each nullable string becomes "" when null, so every key is always present with a non-null
     * value.
     */
    override fun sliderShown(
            fromCode: Int,
            toCode: Int,
            searchDate: String?,
            slidesCount: Int,
            slidesNames: String?,
            firstItemName: String?
    ) {
        tracker.sendEvent(
                "schedule_slider_show",
                mapOf(
                        "from" to fromCode.toString(),
                        "to" to toCode.toString(),
                        "date" to (searchDate ?: ""),
                        "slides_count" to slidesCount.toString(),
                        "slides_names" to (slidesNames ?: ""),
                        "visible_slide_name" to (firstItemName ?: "")
                )
        )
    }

    /**
     * Unlike the string fields, a null visibleCardPosition goes through toString and becomes the
     * literal "null", not "".
     */
    override fun sliderSwiped(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            visibleCardPosition: Int?,
            cardName: String?
    ) {
        tracker.sendEvent(
                "schedule_slider_swiped",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "date" to (searchDate ?: ""),
                        "card_position" to visibleCardPosition.toString(),
                        "card_name" to (cardName ?: "")
                )
        )
    }

    override fun sliderCardClicked(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            cardName: String?
    ) {
        tracker.sendEvent(
                "schedule_slider_click",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "date" to (searchDate ?: ""),
                        "card_name" to (cardName ?: "")
                )
        )
    }

    /**
     * alertShow, alertReopen, alertClose and alertShowFullInfoClicked build the same five-key map
     * and differ only in event name. The nullable fields use toString, so a null becomes "null".
     * The keys are camelCase (searchDate, pageType, alertSummary), unlike the snake_case keys of
     * most other events.
     */
    override fun alertShow(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            pageType: String?,
            summaryInfo: String?
    ) {
        tracker.sendEvent(
                "alert_show",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate.toString(),
                        "pageType" to pageType.toString(),
                        "alertSummary" to summaryInfo.toString()
                )
        )
    }

    override fun alertReopen(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            pageType: String?,
            summaryInfo: String?
    ) {
        tracker.sendEvent(
                "alert_reopen",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate.toString(),
                        "pageType" to pageType.toString(),
                        "alertSummary" to summaryInfo.toString()
                )
        )
    }

    override fun alertClose(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            pageType: String?,
            summaryInfo: String?
    ) {
        tracker.sendEvent(
                "alert_close",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate.toString(),
                        "pageType" to pageType.toString(),
                        "alertSummary" to summaryInfo.toString()
                )
        )
    }

    override fun alertShowFullInfoClicked(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            pageType: String?,
            summaryInfo: String?
    ) {
        tracker.sendEvent(
                "alert_show_full_info_clicked",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate.toString(),
                        "pageType" to pageType.toString(),
                        "alertSummary" to summaryInfo.toString()
                )
        )
    }

    /**
     * Same map as the other alert events plus alertLink. A null URL is sent as the string "null".
     */
    override fun alertOpenLinkClicked(
            stationFrom: Int,
            stationTo: Int,
            searchDate: String?,
            pageType: String?,
            summaryInfo: String?,
            alertUrl: String?
    ) {
        tracker.sendEvent(
                "alert_open_link_clicked",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate.toString(),
                        "pageType" to pageType.toString(),
                        "alertSummary" to summaryInfo.toString(),
                        "alertLink" to alertUrl.toString()
                )
        )
    }

    override fun adsBannerShow(page: String) {
        tracker.sendEvent("ads_banner_show", mapOf("page" to page))
    }

    /**
     * This is the only banner method that accepts a null page, and it maps a null page to "".
     */
    override fun adsBannerClick(page: String?) {
        tracker.sendEvent("ads_banner_click", mapOf("page" to (page ?: "")))
    }

    override fun adsBannerDidLoad(page: String) {
        // The event name here is ads_did_load_ad, not a name built from the method name.
        tracker.sendEvent("ads_did_load_ad", mapOf("page" to page))
    }

    /**
     * customBannerShown, customBannerClicked and customBannerClosed share the screen and id keys
     * and differ only in event name.
     */
    override fun customBannerShown(screen: String, bannerId: String) {
        tracker.sendEvent("custom_banner_shown", mapOf(
                "custom_banner_screen" to screen,
                "custom_banner_id" to bannerId
        ))
    }

    override fun customBannerClicked(screen: String, bannerId: String) {
        tracker.sendEvent("custom_banner_clicked", mapOf(
                "custom_banner_screen" to screen,
                "custom_banner_id" to bannerId
        ))
    }

    override fun customBannerClosed(screen: String, bannerId: String) {
        tracker.sendEvent("custom_banner_closed", mapOf(
                "custom_banner_screen" to screen,
                "custom_banner_id" to bannerId
        ))
    }

    /**
     * Picks the label by comparing the enum constant's name, ignoring case, against two fixed
     * names. Any other constant sends type "". Renaming those enum constants would silently turn
     * their events into the "" case.
     */
    override fun onPlatformFooterClicked(platformFooterType: PlatformFooterType) {
        val type = when {
            platformFooterType.name.equals("TYPE_COLLAPSE", true) -> "show_less"
            platformFooterType.name.equals("TYPE_EXPAND", true) -> "show_more"
            else -> ""
        }
        tracker.sendEvent("show_all_days_btn_clicked", mapOf("type" to type))
    }

    override fun platformVote(id: String) {
        tracker.sendEvent("platform_vote", mapOf("platform_id" to id))
    }

    /**
     * The filter label goes under the key type, and a null filter becomes "". Station codes use
     * from_code and to_code here, not from and to.
     */
    override fun onFilterApplied(stationFrom: Int, stationTo: Int, filter: String?) {
        val params = mapOf(
                "from_code" to stationFrom.toString(),
                "to_code" to stationTo.toString(),
                "type" to (filter ?: "")
        )
        tracker.sendEvent("schedule_select_train_group", params)
    }

    /**
     * Builds one parameter per station, using the station id as the key and the distance rounded
     * to a whole number as the value. Example: ids 12 and 34 at distances 1.4 and 2.6 give
     * {"12":"1", "34":"3"}. If an id appears twice, toMap keeps the later entry. An empty list
     * still sends the event with an empty map. roundToInt throws on NaN.
     */
    override fun onNearestLoaded(nearest: List<StationSearch>) {
        val params = nearest.map { it.stationId.toString() to it.distance.roundToInt().toString() }.toMap()
        tracker.sendEvent("geo_nearest_stations", params)
    }

    /**
     * The distance here is sent with its full toString form, not rounded as in onNearestLoaded.
     * Position and size describe where the picked item sat in the suggestion list.
     */
    override fun suggestClicked(stationSearch: StationSearch, position: Int, size: Int, direction: String, type: String) {
        tracker.sendEvent(
            "suggest_station_select",
            mapOf(
                "suggest_direction" to direction,
                "suggest_type" to type,
                "suggest_station_id" to stationSearch.stationId.toString(),
                "suggest_distance" to stationSearch.distance.toString(),
                "suggest_position" to position.toString(),
                "suggest_size" to size.toString()
            )
        )
    }

    override fun routeTapSearchButton(
            fromStationNumber: String,
            toStationNumber: String
    ) {
        tracker.sendEvent(
                "route_tap_search_button",
                mapOf(
                        "from_code" to fromStationNumber,
                        "to_code" to toStationNumber
                )
        )
    }

    override fun routeCalendarShow(stationFrom: Int, stationTo: Int) {
        tracker.sendEvent(
                "route_calendar_show",
                mapOf(
                        "from_code" to stationFrom.toString(),
                        "to_code" to stationTo.toString()
                )
        )
    }

    /**
     * The day count is measured from getRzdDate().trimmed() to the chosen date by
     * getDaysBetweenDates. The date parameter uses java.util.Date.toString, which depends on the
     * default time zone and is not the format produced by DateHelper.
     */
    override fun routeCalendarDateChoice(date: Date) {
        val daysFromToday = getDaysBetweenDates(getRzdDate().trimmed(), date)
        tracker.sendEvent(
                "route_calendar_date_choice",
                mapOf(
                        "days_from_today" to daysFromToday.toString(),
                        "date" to date.toString()
                )
        )
    }

    /**
     * Decides between a route and a station from the id alone. An id containing "_" is treated as
     * a route and its first two parts become the from and to codes. Any other id is a station, and
     * the same id fills both code keys.
     */
    override fun previousAddFavorites(id: String) {
        val params = HashMap<String, String>()
        if (id.contains("_")) {
            // dropLastWhile removes only trailing empty parts. So "123_456" gives [123, 456],
            // "123_" shrinks to [123], and "_456" stays ["", 456] with an empty from code.
            val codes = id.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()
            var fromCode = ""
            var toCode = ""
            // With fewer than two parts left, as in "123_", both codes stay "" while type is still
            // route. Parts after the second, as in "1_2_3", are ignored.
            if (codes.size > 1) {
                fromCode = codes[0]
                toCode = codes[1]
            }
            params["type"] = "route"
            params["route_from_code"] = fromCode
            params["route_to_code"] = toCode
        } else {
            params["type"] = "station"
            params["route_from_code"] = id
            params["route_to_code"] = id
        }
        tracker.sendEvent("previous_add_favorites", params)
    }

    override fun previousShow(count: Int) {
        tracker.sendEvent("previous_show", mapOf("item_count" to count.toString()))
    }

    override fun pushLoaded(type: String) {
        tracker.sendEvent("push_schedule_change_info", mapOf("type" to type))
    }

    /**
     * Stores the entry time for this type in StatPreferences. It must run before scheduleClose
     * with the same type string, because that method reads this value back.
     */
    override fun onEnterToSchedule(type: String) {
        statPreferences.saveEnterScheduleTime(type)
    }

    /**
     * Reports how long a schedule screen of this type stayed open, measured from the time saved by
     * onEnterToSchedule. The stored time is not cleared here, so a second close without a new
     * enter measures from the same start.
     */
    override fun scheduleClose(type: String) {
        val enterTime = statPreferences.getElapsedScheduleTime(type)
        // Example: entry saved at 1000000 ms and close at 1045000 ms gives elapsed_time "45000",
        // in milliseconds.
        val elapsedTime = System.currentTimeMillis() - enterTime
        tracker.sendEvent("schedule_close",
                mapOf(
                        "type" to type,
                        "elapsed_time" to elapsedTime.toString()
                ))
    }

    override fun onOnboardingScheduleBtnClicked() {
        tracker.sendEvent(
                "onboarding_schedule_clicked",
                mapOf("time" to DateHelper.millisToDateFormat(System.currentTimeMillis()))
        )
    }

    override fun pushScreenOpened(stationFrom: String, stationTo: String) {
        val params = mapOf(
                "from" to stationFrom,
                "to" to stationTo
        )
        tracker.sendEvent("push_schedule_change_appear", params)
    }

    /**
     * A null date reports 0 days. getDayDiff counts from the given date up to today, so a date in
     * the future gives a negative count. Example: a date two days ahead gives -2.
     */
    override fun routeScheduleShow(currentDate: Date?, stationFrom: Int, stationTo: Int) {
        val diff = if (currentDate != null) getDayDiff(currentDate.time) else 0
        val fromCode = stationFrom.toString()
        val toCode = stationTo.toString()
        tracker.sendEvent(
                "route_schedule_show",
                mapOf(
                        "days_from_today" to diff.toString(),
                        "from_code" to fromCode,
                        "to_code" to toCode
                )
        )
    }

    /**
     * Same event name and day logic as routeScheduleShow, with latitude and longitude added as
     * Double toString values.
     */
    override fun routeScheduleShowWithLocation(currentDate: Date?, stationFrom: Int, stationTo: Int, lat: Double, lng: Double) {
        val diff = if (currentDate != null) getDayDiff(currentDate.time) else 0
        val fromCode = stationFrom.toString()
        val toCode = stationTo.toString()
        tracker.sendEvent(
                "route_schedule_show",
                mapOf(
                        "days_from_today" to diff.toString(),
                        "from_code" to fromCode,
                        "to_code" to toCode,
                        "latitude" to lat.toString(),
                        "longitude" to lng.toString())
        )
    }

    /**
     * The departure time is formatted by DateHelper.timeToString and that string is passed to
     * getTime. The result is sent as duration, while departure_time is the raw toString of
     * timeFrom.
     */
    override fun routeScheduleTapItem(tripParams: TripParams) {
        val code = tripParams.code
        val cDate = DateHelper.timeToString(tripParams.timeFrom)
        val duration = getTime(cDate)
        tracker.sendEvent(
                "route_schedule_tap_item",
                mapOf(
                        "duration" to duration.toString(),
                        "departure_time" to tripParams.timeFrom.toString(),
                        "hash" to code,
                        "from" to tripParams.departureStation.toString(),
                        "to" to tripParams.arrivalStation.toString()
                )
        )
    }

    /**
     * Same event name as routeScheduleTapItem, but the caller supplies duration, departure time,
     * hash and stations directly, and coordinates are added. The duration goes through the same
     * timeToString then getTime chain.
     */
    override fun routeScheduleTapItemWithLocation(duration: Date, departureTime: Date, hash: String, departure: Int, arrival: Int,
                                                  lat: Double, lng: Double) {
        val cDuration = DateHelper.timeToString(duration)
        val cDuration2 = getTime(cDuration)
        tracker.sendEvent(
                "route_schedule_tap_item",
                mapOf(
                        "duration" to cDuration2.toString(),
                        "departure_time" to departureTime.toString(),
                        "hash" to hash,
                        "from" to departure.toString(),
                        "to" to arrival.toString(),
                        "latitude" to lat.toString(),
                        "longitude" to lng.toString()
                )
        )
    }

    /**
     * The page number is sent under the key type, and the station number under code.
     */
    override fun stationScheduleShow(number: String, page: Int) {
        tracker.sendEvent(
                "station_schedule_show",
                mapOf(
                        "code" to number,
                        "type" to page.toString()
                )
        )
    }

    /**
     * Reuses the route_schedule_tap_item event name with a different key set (type, with_changes,
     * and no from or to). Consumers can tell station taps from route taps only by which keys are
     * present.
     */
    override fun stationScheduleTapItem(title: String, date: Date, hash: String, changes: String) {
        tracker.sendEvent(
                "route_schedule_tap_item",
                mapOf(
                        "type" to title,
                        "departure_time" to date.toString(),
                        "hash" to hash,
                        "with_changes" to changes
                )
        )
    }

    /**
     * scheduleNextDateSelected and schedulePreviousDateSelected send the same four keys. Null type
     * and station codes become "", and timeStamp is passed through as given.
     */
    override fun scheduleNextDateSelected(scheduleType: String?, fromStationNumber: String?, toStationNumber: String?, timeStamp: String) {
        tracker.sendEvent(
                "schedule_next_date_selected",
                mapOf(
                        "type" to (scheduleType ?: ""),
                        "from_code" to (fromStationNumber ?: ""),
                        "to_code" to (toStationNumber ?: ""),
                        "time" to timeStamp
                )
        )
    }

    override fun schedulePreviousDateSelected(
            scheduleType: String?,
            fromStationNumber: String?,
            toStationNumber: String?,
            timeStamp: String
    ) {
        tracker.sendEvent(
                "schedule_previous_date_selected",
                mapOf(
                        "type" to (scheduleType ?: ""),
                        "from_code" to (fromStationNumber ?: ""),
                        "to_code" to (toStationNumber ?: ""),
                        "time" to timeStamp
                )
        )
    }

    override fun adventuresPageLoaded(url: String) {
        tracker.sendEvent("adventures_page_loaded", mapOf("adventures_page" to url))
    }

    /**
     * The show and click aeroexpress events share from, to and searchDate, and searchDate is
     * non-null here, so it is sent as is.
     */
    override fun aeroexpressButtonShowed(stationFrom: Int, stationTo: Int, searchDate: String) {
        tracker.sendEvent(
                "aeroexpress_buy_button_show",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate
                )
        )
    }

    override fun aeroexpressButtonClicked(stationFrom: Int, stationTo: Int, searchDate: String) {
        tracker.sendEvent(
                "aeroexpress_buy_button_click",
                mapOf(
                        "from" to stationFrom.toString(),
                        "to" to stationTo.toString(),
                        "searchDate" to searchDate
                )
        )
    }

    override fun stationPreviousTapSearch(fromStationNumber: Int) {
        tracker.sendEvent("station_previous_tap_search", mapOf("code" to fromStationNumber.toString()))
    }

    override fun routeChoiceStationFrom(number: Int) {
        tracker.sendEvent("route_choice_station_from", mapOf("code" to number.toString()))
    }

    override fun routeChoiceStationTo(number: Int) {
        tracker.sendEvent("route_choice_station_to", mapOf("code" to number.toString()))
    }

    override fun stationChoiceStation(number: Int) {
        tracker.sendEvent("station_choice_station", mapOf("code" to number.toString()))
    }

    /**
     * Reuses getDayDiff with the stored daysFromTodayPreviousRoute value, so that preference is
     * treated as a millisecond timestamp and 0 reports as 0 days.
     */
    override fun routePreviousTapSearch(fromStationNumber: Int, toStationNumber: Int) {
        val diff = getDayDiff(statPreferences.daysFromTodayPreviousRoute)
        tracker.sendEvent(
                "route_previous_tap_search",
                mapOf(
                        "from_code" to fromStationNumber.toString(),
                        "to_code" to toStationNumber.toString(),
                        "days_from_today" to diff.toString()
                )
        )
    }

    override fun settingsTrainNumber(newValue: Boolean) {
        tracker.sendEvent("settings_train_number", mapOf("type" to newValue.toString()))
    }

    /**
     * The caller-supplied feature string becomes the event name itself, so each feature toggle
     * produces its own event name with a single type key.
     */
    override fun settingShowFeature(isShown: Boolean, feature: String) {
        tracker.sendEvent(feature, mapOf("type" to isShown.toString()))
    }

    override fun settingsRegion(summary: String) {
        tracker.sendEvent("settings_region", mapOf("region" to summary))
    }

    /**
     * The route and station favorite methods share the schedule_add_favorites name. Type is route
     * with two code keys here, and station with a single station_code key in the next method.
     */
    override fun scheduleRouteAddFavorite(routeFromCode: Int, routeToCode: Int) {
        tracker.sendEvent(
                "schedule_add_favorites", mapOf(
                "type" to "route",
                "route_from_code" to routeFromCode.toString(),
                "route_to_code" to routeToCode.toString()
        )
        )
    }

    override fun scheduleStationAddFavorite(stationCode: String) {
        tracker.sendEvent(
                "schedule_add_favorites", mapOf(
                "type" to "station",
                "station_code" to stationCode
        )
        )
    }

    override fun scheduleSubscriptionClicked(src: String) {
        tracker.sendEvent("schedule_subscription_clicked", mapOf("source" to src))
    }

    override fun scheduleSubscriptionOpened(src: String) {
        tracker.sendEvent("schedule_subscription_appear", mapOf("source" to src))
    }

    override fun scheduleSubscriptionClosed(src: String) {
        tracker.sendEvent("schedule_subscription_close", mapOf("source" to src))
    }

    /**
     * success is sent as "true" or "false" alongside the source.
     */
    override fun scheduleSubscriptionSaved(src: String, success: Boolean) {
        tracker.sendEvent("schedule_subscription_saved", mapOf(
                "source" to src,
                "success" to success.toString()
        ))
    }

    override fun scheduleSubscriptionIntervalChanged(type: String, src: String) {
        tracker.sendEvent("schedule_subscription_interval_change", mapOf(
                "source" to src,
                "type" to type
        ))
    }

    /**
     * getInstallationIdError and getAccessTokenError each send the error description under an
     * event-specific key, and neither builds any other parameters.
     */
    override fun getInstallationIdError(errorDescription: String) {
        tracker.sendEvent(
                "installation_id_error", mapOf(
                "installation_id_error_description" to errorDescription
        )
        )
    }

    override fun getAccessTokenError(errorDescription: String) {
        tracker.sendEvent(
                "access_token_error", mapOf(
                "access_token_error_description" to errorDescription
        )
        )
    }

    /**
     * Null station numbers become "" in both autoreplace screen events.
     */
    override fun autoreplaceScreenOpened(fromStationNumber: String?, toStationNumber: String?) {
        tracker.sendEvent(
                "autoreplace_screen_opened", mapOf(
                "from_code" to (fromStationNumber ?: ""),
                "to_code" to (toStationNumber ?: "")
        )
        )
    }

    override fun autoreplaceFixedAutomatically(fromStationNumber: String?, toStationNumber: String?) {
        tracker.sendEvent(
                "autoreplace_route_fixed_automatically", mapOf(
                "from_code" to (fromStationNumber ?: ""),
                "to_code" to (toStationNumber ?: "")
        )
        )
    }

    /**
     * The direct and transfer methods share the autoreplace_screen_button_click name, and only the
     * type value tells which button was tapped.
     */
    override fun autoreplaceDirectRouteClickedOnScreen(fromStationNumber: String,
                                                       toStationNumber: String) {
        tracker.sendEvent(
                "autoreplace_screen_button_click", mapOf(
                "type" to "direct_route_selected",
                "from_code" to fromStationNumber,
                "to_code" to toStationNumber
        )
        )
    }

    override fun autoreplaceTransferRouteClickedOnScreen(
            fromStationNumber: String,
            toStationNumber: String) {
        tracker.sendEvent(
                "autoreplace_screen_button_click", mapOf(
                "type" to "transfer_route_selected",
                "from_code" to fromStationNumber,
                "to_code" to toStationNumber
        )
        )
    }

    /**
     * Null counts go through toString and become "null", while a null date becomes "".
     */
    override fun tariffPage(stationFrom: Int, stationTo: Int, searchDate: String?, singleTariffCount: Int?, abonementTariffsCount: Int?,
                            serviceTariffCount: Int?) {
        tracker.sendEvent(
                "tariff_page", mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to (searchDate ?: ""),
                "single_count" to singleTariffCount.toString(),
                "abonements_count" to abonementTariffsCount.toString(),
                "services_count" to serviceTariffCount.toString()
        )
        )
    }

    /**
     * Each nullable filter option is sent as "true", "false" or "null", so an option that is unset
     * stays distinct from one that is switched off.
     */
    override fun tariffPageFiltered(stationFrom: Int, stationTo: Int, searchDate: String?, frequencyFilter: String?, metroOpt: Boolean?,
                                    workdaysOpt: Boolean?, holidaysOpt: Boolean?, childOpt: Boolean?,
                                    studentOpt: Boolean?, pensionOpt: Boolean?, otherDocumentOpt: Boolean?,
                                    allTariffCount: Int?) {
        tracker.sendEvent("tariff_page_filtered", mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to (searchDate ?: ""),
                "frequency_filter" to frequencyFilter.toString(),
                "tariff_filter_metro" to metroOpt.toString(),
                "tariff_filter_workdays" to workdaysOpt.toString(),
                "tariff_filter_holidays" to holidaysOpt.toString(),
                "tariff_filter_child" to childOpt.toString(),
                "tariff_filter_student" to studentOpt.toString(),
                "tariff_filter_pension" to pensionOpt.toString(),
                "tariff_filter_other_doc" to otherDocumentOpt.toString(),
                "tariffs_count" to allTariffCount.toString()
        ))
    }

    /**
     * Same filter keys as tariffPageFiltered, plus the slider position and the number of
     * recommended tariffs, under a different event name.
     */
    override fun tariffSliderStat(stationFrom: Int, stationTo: Int, searchDate: String?, frequencyFilter: String?, metroOpt: Boolean?,
                                  workdaysOpt: Boolean?, holidaysOpt: Boolean?, childOpt: Boolean?,
                                  studentOpt: Boolean?, pensionOpt: Boolean?, otherDocumentOpt: Boolean?,
                                  progress: Int, recommendedTariffsCount: Int) {
        tracker.sendEvent("tariff_page_position_changed", mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to (searchDate ?: ""),
                "frequency_filter" to frequencyFilter.toString(),
                "tariff_filter_metro" to metroOpt.toString(),
                "tariff_filter_workdays" to workdaysOpt.toString(),
                "tariff_filter_holidays" to holidaysOpt.toString(),
                "tariff_filter_child" to childOpt.toString(),
                "tariff_filter_student" to studentOpt.toString(),
                "tariff_filter_pension" to pensionOpt.toString(),
                "tariff_filter_other_doc" to otherDocumentOpt.toString(),
                "tariffs_slider_position" to progress.toString(),
                "tariffs_recommended_tariffs_count" to recommendedTariffsCount.toString()
        ))
    }

    override fun tariffCardClickStat(stationFrom: Int, stationTo: Int, searchDate: String, tariffType: String,
                                     isRecommended: Boolean) {
        tracker.sendEvent("tariff_page_tariff_click", mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to searchDate,
                "tariffType" to tariffType,
                "tariff_is_recommended" to isRecommended.toString()
        ))
    }

    /**
     * Both instants are sent as raw millisecond strings and no difference between them is computed
     * here. Null offset and zone name become "".
     */
    override fun ntpSyncStatistics(departureStation: Int, arrivalStation: Int, searchDate: String?,
                                   ntpInstanceTimeMillis: Long, userInstanceTimeMillis: Long,
                                   routeOffset: String?, userTimeZoneName: String?,
                                   userTimeZoneOffset: Int) {
        tracker.sendEvent("ntp_sync_statistics", mapOf(
                "from" to departureStation.toString(),
                "to" to arrivalStation.toString(),
                "searchDate" to (searchDate ?: ""),
                "ntp_instance_time_millis" to ntpInstanceTimeMillis.toString(),
                "user_instance_time_millis" to userInstanceTimeMillis.toString(),
                "route_offset" to (routeOffset ?: ""),
                "user_time_zone_name" to (userTimeZoneName ?: ""),
                "user_time_zone_offset" to userTimeZoneOffset.toString()
        ))
    }

    override fun pickUpTariffsClick(stationFrom: Int, stationTo: Int, searchDate: String?, tariffPageStatus: String) {
        tracker.sendEvent("pick_up_tariffs_click", mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to (searchDate ?: ""),
                "tariff_page_status" to tariffPageStatus
        ))
    }

    /**
     * The page is reported through PageName.value, not its enum name.
     */
    override fun onWizardBuyBtnClicked(hash: String, tariffId: String, tariffPlan: String, page: PageName) {
        val params = mapOf(
                "hash" to hash,
                "offer_tariff_id" to tariffId,
                "offer_tariff_plan" to tariffPlan,
                "page" to page.value
        )
        tracker.sendEvent("wizard_buy_btn_clicked", params)
    }

    /**
     * Returns whole calendar days from previousDate up to today in the default time zone. Both
     * instants are moved to midnight of their own day before subtracting. Positive means the date
     * is in the past, 0 means today, and negative means a future date.
     */
    private fun getDayDiff(previousDate: Long): Int {
        // Callers such as appLaunch rely on this 0 to skip work that should happen only after a
        // real earlier date.
        if (previousDate == 0L) return 0 //если нулевое значение, то сегодня

        val calendarPrevDate = Calendar.getInstance()
        calendarPrevDate.timeInMillis = previousDate
        val calendarToday = Calendar.getInstance()
        // Each call gets its own fresh Calendar, so dropField mutating its argument does not
        // affect the other calendar.
        val calendarParams = dropField(calendarToday)
        val calendarPrevParams = dropField(calendarPrevDate)

        // Example: previous 23:50 yesterday and now 00:10 today both become midnight, one day
        // apart, giving 86400000 ms and a result of 1.
        val diff = calendarParams.timeInMillis - calendarPrevParams.timeInMillis
        val millisInDay = 86400000L
        // Long division truncates toward zero, so any gap shorter than a full 86400000 ms counts
        // as 0 days.
        return (diff / millisInDay).toInt()
    }

    /**
     * Changes the given Calendar in place and returns the same instance. The date fields are left
     * alone, so the result is the start of that calendar day.
     */
    private fun dropField(calendar: Calendar): Calendar {
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        // HOUR_OF_DAY is set after HOUR, so when Calendar resolves the time it uses HOUR_OF_DAY,
        // which gives midnight whether the original time was AM or PM.
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        return calendar
    }

}

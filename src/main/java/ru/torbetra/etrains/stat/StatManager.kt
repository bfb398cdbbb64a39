/*
 * Turns user actions, screen shows and app state into named analytics events, each sent through
 * BaseTracker with a map of string parameters. Most methods convert their arguments to strings and
 * send one event at once; a few first read stored timestamps from StatPreferences or check
 * installed packages through AppInstallInfoProvider. Several day counts come from getDayDiff,
 * which truncates two instants to midnight and divides their gap by one day. The schedule timing
 * pair relies on call order: onEnterToSchedule stores a start time per schedule type, and
 * scheduleClose later reads it back to report elapsed milliseconds.
 */
package ru.torbetra.etrains.stat

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.getDaysBetweenDates
import ru.torbetra.etrains.helpers.getRzdDate
import ru.torbetra.etrains.helpers.getTime
import ru.torbetra.etrains.helpers.trimmed
import ru.torbetra.etrains.screens.platform.page.PlatformFooterType
import ru.torbetra.etrains.screens.schedule.route.page.TripParams

class StatManager
/**
 * All three collaborators arrive through the javax.inject constructor. StatPreferences supplies
 * stored timestamps, BaseTracker receives every outgoing event, and AppInstallInfoProvider answers
 * package-presence checks.
 */
@Inject constructor(
    private val statPreferences: StatPreferences,
    private val tracker: BaseTracker,
    private val appInstallInfoProvider: AppInstallInfoProvider
) : BaseStatManager {

    // Uses the tracker overload without parameters, so the event carries only its name.
    override fun sendSimpleEvent(eventName: String) {
        tracker.sendEvent(eventName)
    }

    override fun appFirstLaunch() {
        // The event is sent only when isNotFirstLaunch() returns false. Whether that call also
        // records the launch is up to StatPreferences.
        if (!statPreferences.isNotFirstLaunch()) {
            tracker.sendEvent("app_first_launch")
        }
    }

    override fun appLaunch() {
        // getDayDiff counts from today to the stored launch time, so a launch three days ago gives
        // -3, and a stored 0 (no previous launch) gives 0. This method only reads the stored date.
        val daysFromToday = getDayDiff(statPreferences.getPrevLaunchDate())
        tracker.sendEvent("app_launch", mapOf("days_from_today" to daysFromToday.toString()))
    }

    // Checks six fixed package names and reports each as the string "true" or "false" under its
    // own key in a single event.
    override fun appInstalledApps() {
        val yaEtrain = appInstallInfoProvider.isApplicationInstalled("ru.yandex.rasp")
        val cppkEtrain = appInstallInfoProvider.isApplicationInstalled("io.itforces.android.timetable")
        val tutuAvia = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.avia")
        val tutuBus = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.tutu_bus")
        val tutuTrain = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.trainrusapp")
        val tutuApp = appInstallInfoProvider.isApplicationInstalled("ru.torbetra.tutu_emp")
        tracker.sendEvent("app_installed_apps", mapOf(
            "ya_etrain_installed" to yaEtrain.toString(),
            "cppk_etrain_installed" to cppkEtrain.toString(),
            "tutu_avia_installed" to tutuAvia.toString(),
            "tutu_bus_installed" to tutuBus.toString(),
            "tutu_train_installed" to tutuTrain.toString(),
            "tutu_app_installed" to tutuApp.toString()
        ))
    }

    override fun onPlatformFooterClicked(platformFooterType: PlatformFooterType) {
        // Matches on the enum constant's name, ignoring case. Any other footer type still sends
        // the event, with an empty "type" value.
        val type = when {
            platformFooterType.name.equals(PlatformFooterType.TYPE_COLLAPSE.name, ignoreCase = true) -> {
                "show_less"
            }
            platformFooterType.name.equals(PlatformFooterType.TYPE_EXPAND.name, ignoreCase = true) -> {
                "show_more"
            }
            else -> {
                ""
            }
        }
        tracker.sendEvent("show_all_days_btn_clicked", mapOf("type" to type))
    }

    // Null strings are sent as empty values, so the event keeps the same six keys whatever the
    // caller passes.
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

    // The nullable position goes through toString(), so a null arrives as the text "null", while
    // the nullable date and card name become empty strings.
    override fun sliderSwiped(stationFrom: Int, stationTo: Int, searchDate: String?, visibleCardPosition: Int?, cardName: String?) {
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

    override fun sliderCardClicked(stationFrom: Int, stationTo: Int, searchDate: String?, cardName: String?) {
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

    // The three counts are nullable and converted with toString(), so a missing count is sent as
    // "null" rather than omitted or emptied.
    override fun tariffPage(stationFrom: Int, stationTo: Int, searchDate: String?, singleTariffCount: Int?, abonementTariffsCount: Int?, serviceTariffCount: Int?) {
        tracker.sendEvent(
            "tariff_page",
            mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to (searchDate ?: ""),
                "single_count" to singleTariffCount.toString(),
                "abonements_count" to abonementTariffsCount.toString(),
                "services_count" to serviceTariffCount.toString()
            )
        )
    }

    // Boolean? filter flags and the frequency filter stringify to "true", "false" or "null". Only
    // the date falls back to an empty string.
    override fun tariffPageFiltered(
        stationFrom: Int, stationTo: Int, searchDate: String?,
        frequencyFilter: String?,
        metroOpt: Boolean?, workdaysOpt: Boolean?, holidaysOpt: Boolean?,
        childOpt: Boolean?, studentOpt: Boolean?, pensionOpt: Boolean?, otherDocumentOpt: Boolean?,
        allTariffCount: Int?
    ) {
        tracker.sendEvent(
            "tariff_page_filtered",
            mapOf(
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
            )
        )
    }

    // tariffPageStatus is non-null and is passed through unchanged.
    override fun pickUpTariffsClick(stationFrom: Int, stationTo: Int, searchDate: String?, tariffPageStatus: String) {
        tracker.sendEvent(
            "pick_up_tariffs_click",
            mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to (searchDate ?: ""),
                "tariff_page_status" to tariffPageStatus
            )
        )
    }

    // Sends the same station, date and filter keys as tariffPageFiltered, plus the slider progress
    // and the number of recommended tariffs.
    override fun tariffSliderStat(stationFrom: Int, stationTo: Int,
                                  searchDate: String?,
                                  frequencyFilter: String?,
                                  metroOpt: Boolean?, workdaysOpt: Boolean?, holidaysOpt: Boolean?,
                                  childOpt: Boolean?, studentOpt: Boolean?, pensionOpt: Boolean?,
                                  otherDocumentOpt: Boolean?,
                                  progress: Int, recommendedTariffsCount: Int) {
        tracker.sendEvent(
            "tariff_page_position_changed",
            mapOf(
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
            )
        )
    }

    // Every argument is non-null here, so the date and tariff type are sent exactly as given, with
    // no empty-string fallback.
    override fun tariffCardClickStat(stationFrom: Int, stationTo: Int, searchDate: String, tariffType: String, isRecommended: Boolean) {
        tracker.sendEvent(
            "tariff_page_tariff_click",
            mapOf(
                "from" to stationFrom.toString(),
                "to" to stationTo.toString(),
                "date" to searchDate,
                "tariffType" to tariffType,
                "tariff_is_recommended" to isRecommended.toString()
            )
        )
    }

    // Each subscription event reports the caller-supplied source string so screens opening the
    // same flow can be told apart.
    override fun scheduleSubscriptionOpened(src: String) {
        tracker.sendEvent("schedule_subscription_appear", mapOf("source" to src))
    }

    override fun scheduleSubscriptionClosed(src: String) {
        tracker.sendEvent("schedule_subscription_close", mapOf("source" to src))

    }

    // The interval type and the source go into one event.
    override fun scheduleSubscriptionIntervalChanged(type: String, src: String) {
        tracker.sendEvent("schedule_subscription_interval_change", mapOf("source" to src, "type" to type))

    }

    // The save outcome is sent as "true" or "false".
    override fun scheduleSubscriptionSaved(src: String, success: Boolean) {
        tracker.sendEvent("schedule_subscription_saved", mapOf("source" to src, "success" to success.toString()))
    }

    // Station values are strings here and are forwarded without conversion.
    override fun pushScreenOpened(stationFrom: String, stationTo: String) {
        tracker.sendEvent("push_schedule_change_appear", mapOf("from" to stationFrom, "to" to stationTo))
    }

    override fun pushLoaded(type: String) {
        tracker.sendEvent("push_schedule_change_info", mapOf("type" to type))

    }


    // The "time" value is the current wall-clock time formatted by DateHelper.millisToDateFormat
    // at the moment of the call, not a time passed by the caller.
    override fun onOnboardingSwiped(oldSlide: String, newSlide: String) {
        tracker.sendEvent("onboarding_swiped", mapOf("prev_slide" to oldSlide, "curr_slide" to newSlide, "time" to DateHelper.millisToDateFormat(System.currentTimeMillis())))

    }

    // Reports the click together with the current time formatted by DateHelper.
    override fun onOnboardingScheduleBtnClicked() {
        tracker.sendEvent("onboarding_schedule_clicked", mapOf("time" to DateHelper.millisToDateFormat(System.currentTimeMillis())))
    }

    // Sends the slide the user closed from, stamped with the current formatted time.
    override fun onOnboardingCloseClicked(slide: String) {
        tracker.sendEvent("onboarding_close_clicked", mapOf("slide" to slide, "time" to DateHelper.millisToDateFormat(System.currentTimeMillis())))
    }

    override fun scheduleSubscriptionClicked(src: String) {
        tracker.sendEvent("schedule_subscription_clicked", mapOf("source" to src))
    }

    // The full URL is sent as the page value.
    override fun adventuresPageLoaded(url: String) {
        tracker.sendEvent("adventures_page_loaded", mapOf("adventures_page" to url))
    }

    // An empty map is routed to the name-only overload, so the tracker never receives an empty
    // parameter map from this method.
    override fun sendUnhandledEvent(name: String, params: Map<String, String>) {
        if (params.isEmpty()) {
            tracker.sendEvent(name)
        } else {
            tracker.sendEvent(name, params)
        }
    }

    override fun platformVote(id: String) {
        tracker.sendEvent("platform_vote", mapOf("platform_id" to id))
    }
    // The theme flag is sent as "true" or "false".
    override fun darkThemeChanged(isDarkTheme: Boolean) {
        tracker.sendEvent("dark_theme_settings", mapOf("is_dark_mode" to isDarkTheme.toString()))
    }
    // The station number is sent as the "code" value.
    override fun routeChoiceStationFrom(number: Int) {
        tracker.sendEvent("route_choice_station_from", mapOf("code" to number.toString()))
    }
    override fun routeChoiceStationTo(number: Int) {
        tracker.sendEvent("route_choice_station_to", mapOf("code" to number.toString()))
    }
    override fun routePreviousTapSearch(fromStationNumber: Int, toStationNumber: Int) {
        // The stored value goes through getDayDiff, which reads it as epoch milliseconds. A stored
        // 0 gives 0, and a moment earlier than today gives a negative count.
        val daysFromToday = getDayDiff(statPreferences.getDaysFromTodayPreviousRoute())
        tracker.sendEvent("route_previous_tap_search", mapOf("from_code" to fromStationNumber.toString(), "to_code" to toStationNumber.toString(), "days_from_today" to daysFromToday.toString()))
    }
    // Station codes arrive as strings and are forwarded unchanged.
    override fun routeTapSearchButton(fromStationNumber: String, toStationNumber: String) {
        tracker.sendEvent("route_tap_search_button", mapOf("from_code" to fromStationNumber, "to_code" to toStationNumber))
    }

    // A null station code becomes an empty string, so both keys are always present.
    override fun autoreplaceFixedAutomatically(fromStationNumber: String?, toStationNumber: String?) {
        tracker.sendEvent(
            "autoreplace_route_fixed_automatically",
            mapOf(
                "from_code" to (fromStationNumber ?: ""),
                "to_code" to (toStationNumber ?: "")
            )
        )
    }

    override fun autoreplaceScreenOpened(fromStationNumber: String?, toStationNumber: String?) {
        tracker.sendEvent(
            "autoreplace_screen_opened",
            mapOf(
                "from_code" to (fromStationNumber ?: ""),
                "to_code" to (toStationNumber ?: "")
            )
        )
    }

    // Shares its event name with the transfer variant. Only the fixed "type" value tells direct
    // and transfer choices apart.
    override fun autoreplaceDirectRouteClickedOnScreen(fromStationNumber: String, toStationNumber: String) {
        tracker.sendEvent(
            "autoreplace_screen_button_click",
            mapOf(
                "type" to "direct_route_selected",
                "from_code" to fromStationNumber,
                "to_code" to toStationNumber
            )
        )
    }
    override fun autoreplaceTransferRouteClickedOnScreen(fromStationNumber: String, toStationNumber: String) {
        tracker.sendEvent(
            "autoreplace_screen_button_click",
            mapOf(
                "type" to "transfer_route_selected",
                "from_code" to fromStationNumber,
                "to_code" to toStationNumber
            )
        )
    }

    // The time stamp is supplied by the caller as text. Null type and codes become empty strings.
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

    // Mirrors scheduleNextDateSelected with a different event name, and uses the same null
    // handling.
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

    override fun stationChoiceStation(number: Int) {
        tracker.sendEvent("station_choice_station", mapOf("code" to number.toString()))
    }
    // The single code is sent under "code", unlike the route variant, which uses from and to
    // codes.
    override fun stationPreviousTapSearch(fromStationNumber: Int) {
        tracker.sendEvent("station_previous_tap_search", mapOf("code" to fromStationNumber.toString()))
    }
    // The number of shown items is sent as "item_count".
    override fun previousShow(count: Int) {
        tracker.sendEvent("previous_show", mapOf("item_count" to count.toString()))
    }
    // The map is built step by step because its keys depend on whether the id contains an
    // underscore.
    override fun previousAddFavorites(id: String) {
        val map = HashMap<String, String>()
        // Route ids have the form "<from>_<to>", station ids have no separator
        if (id.contains("_")) {
            // dropLastWhile removes trailing empty pieces. "12_34" gives ["12", "34"], while "12_"
            // gives ["12"], so the check below sends both codes as empty strings.
            val fromTo = id.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            // Only the first two pieces are used, so "1_2_3" reports from "1" and to "2".
            val from = if (fromTo.size > 1) fromTo[0] else ""
            val to = if (fromTo.size > 1) fromTo[1] else ""
            map["type"] = "route"
            map["route_from_code"] = from
            map["route_to_code"] = to
        } else {
            // A station id fills both route code keys with the same value.
            map["type"] = "station"
            map["route_from_code"] = id
            map["route_to_code"] = id
        }
        tracker.sendEvent("previous_add_favorites", map)
    }
    override fun settingsRegion(summary: String) {
        tracker.sendEvent("settings_region", mapOf("region" to summary))
    }
    // The new setting value is sent under the generic "type" key.
    override fun settingsTrainNumber(newValue: Boolean) {
        tracker.sendEvent("settings_train_number", mapOf("type" to newValue.toString()))
    }
    override fun settingShowFeature(isShown: Boolean, feature: String) {
        // The feature argument itself becomes the event name, so each feature produces its own
        // event.
        tracker.sendEvent(feature, mapOf("type" to isShown.toString()))
    }
    override fun stationScheduleShow(number: String, page: Int) {
        // The page index is sent as the "type" value.
        tracker.sendEvent("station_schedule_show", mapOf("code" to number, "type" to page.toString()))
    }

    override fun routeScheduleShow(currentDate: Date?, stationFrom: Int, stationTo: Int) {
        // A null date yields 0. An epoch-zero date also yields 0, because getDayDiff treats 0 as
        // no date.
        val daysFromToday = currentDate?.time?.let { getDayDiff(it) } ?: 0
        tracker.sendEvent(
            "route_schedule_show",
            mapOf(
                "days_from_today" to daysFromToday.toString(),
                "from_code" to stationFrom.toString(),
                "to_code" to stationTo.toString()
            )
        )
    }
    // Uses the same event name as routeScheduleShow and adds the coordinates as decimal strings.
    override fun routeScheduleShowWithLocation(currentDate: Date?, stationFrom: Int, stationTo: Int, lat: Double, lng: Double) {
        val daysFromToday = currentDate?.time?.let { getDayDiff(it) } ?: 0
        tracker.sendEvent(
            "route_schedule_show",
            mapOf(
                "days_from_today" to daysFromToday.toString(),
                "from_code" to stationFrom.toString(),
                "to_code" to stationTo.toString(),
                "latitude" to lat.toString(),
                "longitude" to lng.toString()
            )
        )
    }
    // Sends the route's two station codes under the same keys as routeScheduleShow.
    override fun routeCalendarShow(stationFrom: Int, stationTo: Int) {
        tracker.sendEvent("route_calendar_show", mapOf("from_code" to stationFrom.toString(), "to_code" to stationTo.toString()))
    }

    override fun routeCalendarDateChoice(date: Date) {
        // The day count comes from the imported getDaysBetweenDates, with getRzdDate().trimmed()
        // as the start, not from getDayDiff. The chosen date is also sent in Date.toString() form.
        tracker.sendEvent("route_calendar_date_choice", mapOf("days_from_today" to getDaysBetweenDates(getRzdDate().trimmed(), date).toString(), "date" to date.toString()))
    }

    override fun routeScheduleTapItem(tripParams: TripParams) {
        tracker.sendEvent(
            "route_schedule_tap_item",
            mapOf(
                "duration" to getTime(DateHelper.timeToString(tripParams.timeFrom)).toString(),
                "departure_time" to tripParams.timeFrom.toString(),
                "hash" to tripParams.code,
                "from" to tripParams.departureStation.toString(),
                "to" to tripParams.arrivalStation.toString()
            )
        )
    }

    // Same event name as routeScheduleTapItem, but takes the fields as separate arguments and adds
    // latitude and longitude.
    override fun routeScheduleTapItemWithLocation(
        duration: Date,
        departureTime: Date,
        hash: String,
        departure: Int,
        arrival: Int,
        lat: Double,
        lng: Double
    ) {
        tracker.sendEvent(
            "route_schedule_tap_item",
            mapOf(
                "duration" to getTime(DateHelper.timeToString(duration)).toString(),
                "departure_time" to departureTime.toString(),
                "hash" to hash,
                "from" to departure.toString(),
                "to" to arrival.toString(),
                "latitude" to lat.toString(),
                "longitude" to lng.toString()
            )
        )
    }

    // Sends the same event name as the route tap methods, with "type" and "with_changes" in place
    // of station and duration keys.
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

    // Route favorites send two route code keys. The station variant below uses a single
    // "station_code" key instead.
    override fun scheduleRouteAddFavorite(routeFromCode: Int, routeToCode: Int) {
        tracker.sendEvent(
            "schedule_add_favorites",
            mapOf(
                "type" to "route",
                "route_from_code" to routeFromCode.toString(),
                "route_to_code" to routeToCode.toString()
            )
        )
    }
    // The station code string is sent unchanged, with "type" fixed to "station".
    override fun scheduleStationAddFavorite(stationCode: String) {
        tracker.sendEvent("schedule_add_favorites", mapOf("type" to "station", "station_code" to stationCode))
    }
    override fun scheduleClose(type: String) {
        // Reads the start time saved by onEnterToSchedule for the same type. Elapsed time is now
        // minus that value, in milliseconds; if nothing was saved, the result depends on what
        // StatPreferences returns.
        val time = statPreferences.getElapsedScheduleTime(type)
        tracker.sendEvent("schedule_close", mapOf("type" to type, "elapsed_time" to (System.currentTimeMillis() - time).toString()))
    }

    override fun onEnterToSchedule(type: String) {
        // Sends no event. It only records the start time that scheduleClose later subtracts.
        statPreferences.saveEnterScheduleTime(type)
    }

    override fun onBuyBtnClicked(hash: String) {
        tracker.sendEvent("buy_btn_clicked", mapOf("hash" to hash))
    }

    // The offered tariff id and plan are sent alongside the trip hash.
    override fun onWizardBuyBtnClicked(hash: String, tariffId: String, tariffPlan: String) {
        tracker.sendEvent("wizard_buy_btn_clicked", mapOf("hash" to hash, "offer_tariff_id" to tariffId, "offer_tariff_plan" to tariffPlan))
    }

    override fun onKtisBtnClicked(destination: String, stationFrom: Int, stationTo: Int, currentDate: Date) {
        // currentDate is non-null here, so its millisecond time goes straight to getDayDiff.
        val daysFromToday = getDayDiff(currentDate.time)
        tracker.sendEvent("ktis_btn_clicked", mapOf("destination_version" to destination, "from_code" to stationFrom.toString(), "to_code" to stationTo.toString(), "days_from_today" to daysFromToday.toString()))
    }

    override fun onKtisShown(stationFrom: Int, stationTo: Int, currentDate: Date) {
        val daysFromToday = getDayDiff(currentDate.time)
        tracker.sendEvent("ktis_btn_shown", mapOf("from_code" to stationFrom.toString(), "to_code" to stationTo.toString(), "days_from_today" to daysFromToday.toString()))
    }

    // Station id and distance come from the selected suggestion. Position and list size come from
    // the caller.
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

    // Name-only event with no parameters.
    override fun onKtisClosed() {
        tracker.sendEvent("ktis_btn_close")
    }

    override fun onNearestLoaded(nearest: List<StationSearch>) {
        // Each station id becomes a parameter key and its distance, rounded to the nearest whole
        // number, becomes the value. With repeated ids, toMap keeps the last one. An empty list
        // still sends the event, with an empty map.
        val nearetsMap = nearest.map {
            it.stationId.toString() to it.distance.roundToInt().toString()
        }.toMap()
        tracker.sendEvent("geo_nearest_stations", nearetsMap)
    }

    // A null filter is sent as an empty "type".
    override fun onFilterApplied(stationFrom: Int, stationTo: Int, filter: String?) {
        tracker.sendEvent("schedule_select_train_group", mapOf(
            "from_code" to stationFrom.toString(), "to_code" to stationTo.toString(), "type" to (filter ?: "")))
    }

    // Reports how many buy buttons a route shows, keyed by the route's two station codes.
    override fun hasBuyButtons(stationFrom: Int, stationTo: Int, count: Int) {
        tracker.sendEvent("with_buy_button", mapOf(
            "from" to stationFrom.toString(), "to" to stationTo.toString(), "buy_button_count" to count.toString()))
    }

    // Same shape as hasBuyButtons, but counts the app's own offers under "etrain_offers_count".
    override fun hasEtrainBuyButtons(stationFrom: Int, stationTo: Int, count: Int) {
        tracker.sendEvent("with_etrain_offers", mapOf(
            "from" to stationFrom.toString(), "to" to stationTo.toString(), "etrain_offers_count" to count.toString()))
    }

    override fun alertShow(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?
    ) {
        // The alert events convert nullable strings with toString(), so a missing value arrives as
        // "null". The date and page-based events elsewhere in the class use empty strings instead.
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

    override fun alertClose(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?
    ) {
        // Sends the same five keys as alertShow under a different event name.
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

    override fun alertReopen(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?
    ) {
        // Same key set as alertShow and alertClose, under the reopen event name.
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

    override fun alertShowFullInfoClicked(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?
    ) {
        // Same key set again, sent when the full alert text is opened.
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

    override fun alertOpenLinkClicked(
        stationFrom: Int,
        stationTo: Int,
        searchDate: String?,
        pageType: String?,
        summaryInfo: String?,
        alertUrl: String?
    ) {
        // Adds the alert link to the shared alert keys. A null link is also sent as "null".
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

    // Whole days from today to the given moment; 0 when no date is stored
    private fun getDayDiff(previousDate: Long): Int {
        // A stored value of 0 means no date, so nothing is computed for it.
        if (previousDate == 0L) {
            return 0
        }
        // Both calendars start in the device's default time zone, and one is then moved to the
        // given instant.
        val current = Calendar.getInstance()
        val prevDate = Calendar.getInstance()
        prevDate.timeInMillis = previousDate
        // Truncating both to midnight makes the result count calendar days, not 24-hour spans. For
        // example, yesterday 23:00 against today 08:00 gives -1, not 0.
        current.dropField()
        prevDate.dropField()
        // The gap in milliseconds is divided by 86,400,000 using Long integer division, which
        // truncates toward zero. Past dates give negative values and future dates positive ones.
        return ((prevDate.timeInMillis - current.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
    }

    // Mutates the calendar in place and returns it for chaining. The callers ignore the returned
    // value and rely on the mutation.
    private fun Calendar.dropField(): Calendar {
        this[Calendar.MILLISECOND] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MINUTE] = 0
        // HOUR is the 12-hour field. Setting HOUR_OF_DAY after it makes the resulting time
        // midnight.
        this[Calendar.HOUR] = 0
        this[Calendar.HOUR_OF_DAY] = 0
        return this
    }

    // The search date is required here and sent as given.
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

    // Same keys as aeroexpressButtonShowed, under the click event name.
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

    override fun ntpSyncStatistics(
        departureStation: Int,
        arrivalStation: Int,
        searchDate: String?,
        ntpInstanceTimeMillis: Long,
        userInstanceTimeMillis: Long,
        routeOffset: String?,
        userTimeZoneName: String?,
        userTimeZoneOffset: Int
    ) {
        // Sends both clock readings as raw millisecond strings, so the receiver can compare them.
        // Null texts become empty strings, and the zone offset is sent as an integer string.
        tracker.sendEvent(
            "ntp_sync_statistics",
            mapOf(
                "from" to departureStation.toString(),
                "to" to arrivalStation.toString(),
                "searchDate" to (searchDate ?: ""),
                "ntp_instance_time_millis" to ntpInstanceTimeMillis.toString(),
                "user_instance_time_millis" to userInstanceTimeMillis.toString(),
                "route_offset" to (routeOffset ?: ""),
                "user_time_zone_name" to (userTimeZoneName ?: ""),
                "user_time_zone_offset" to userTimeZoneOffset.toString()
            )
        )
    }

    // Each ad event reports the page it happened on.
    override fun adsBannerDidLoad(page: String) {
        tracker.sendEvent("ads_did_load_ad", mapOf("page" to page))
    }

    override fun adsBannerShow(page: String) {
        tracker.sendEvent("ads_banner_show", mapOf("page" to page))
    }

    override fun adsBannerClick(page: String?) {
        // The page is nullable only for clicks, where a null becomes an empty string.
        tracker.sendEvent("ads_banner_click", mapOf("page" to (page ?: "")))
    }

    // The error text is forwarded unchanged.
    override fun getAccessTokenError(errorDescription: String) {
        tracker.sendEvent("access_token_error", mapOf("access_token_error_description" to errorDescription))
    }

    // Forwards the installation id failure text under its own key.
    override fun getInstallationIdError(errorDescription: String) {
        tracker.sendEvent("installation_id_error", mapOf("installation_id_error_description" to errorDescription))
    }

    // The three custom banner events share the same two keys and differ only in event name.
    override fun customBannerShown(screen: String, bannerId: String) {
        tracker.sendEvent("custom_banner_shown", mapOf("custom_banner_screen" to screen, "custom_banner_id" to bannerId))
    }

    override fun customBannerClosed(screen: String, bannerId: String) {
        tracker.sendEvent("custom_banner_closed", mapOf("custom_banner_screen" to screen, "custom_banner_id" to bannerId))
    }

    override fun customBannerClicked(screen: String, bannerId: String) {
        tracker.sendEvent("custom_banner_clicked", mapOf("custom_banner_screen" to screen, "custom_banner_id" to bannerId))
    }
}

/*
 * Contract for the app's analytics events: each method stands for one event, and its arguments
 * carry that event's properties. Callers pass plain values such as ids, names, dates, flags and
 * counts. Every method returns void, so callers fire and forget, and reporting is left to the
 * implementation. Methods are grouped by area: launch, schedule and subscriptions, station and
 * route search, tariffs and buying, alerts, push, onboarding, sliders and banners, and settings.
 */
package ru.torbetra.etrains.stat;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.torbetra.etrains.data.models.StationSearch;
import ru.torbetra.etrains.screens.platform.page.PlatformFooterType;
import ru.torbetra.etrains.screens.schedule.route.page.TripParams;

public interface BaseStatManager {

    /**
     * The launch events take no arguments, so any details they report must come from the
     * implementation's own state.
     */
    void appFirstLaunch();
    void appLaunch();
    void appInstalledApps();

    void darkThemeChanged(boolean switchedOn);

    /**
     * The two buy-button events take the same int triple. The interface fixes no time units, so
     * callers and the implementation must agree on them.
     */
    void hasBuyButtons(int timeBeforeTravel, int timeBeforeBuy, int buttonsCount);

    void hasEtrainBuyButtons(int timeBeforeTravel, int timeBeforeBuy, int buttonsCount);

    /**
     * The schedule and subscription events below identify the station by name. The route favorite
     * at the end of the group uses numeric ids instead.
     */
    void onEnterToSchedule(String stationName);

    void scheduleStationAddFavorite(String stationName);

    void scheduleSubscriptionOpened(String stationName);
    void scheduleSubscriptionClosed(String stationName);
    void scheduleSubscriptionClicked(String stationName);
    void scheduleSubscriptionIntervalChanged(String stationName, String type);
    void scheduleSubscriptionSaved(String stationName, boolean serverOk);
    void scheduleRouteAddFavorite(int fromStationId, int toStationId);

    void onPlatformFooterClicked(PlatformFooterType type);

    void stationPreviousTapSearch(int stationFromId);
    void stationChoiceStation(int stationFromId);

    /**
     * Here the station id arrives as a String, while the search and choice events take int ids;
     * uid is a separate int.
     */
    void stationScheduleShow(String stationFromId, int uid);
    void stationScheduleTapItem(String station, Date departDate, String departTime, String trainType);

    void routePreviousTapSearch(int stationFromId, int stationToId);
    void routeChoiceStationFrom(int stationFromId);
    void routeChoiceStationTo(int stationFromId);
    void routeCalendarShow(int stationFromId, int stationToId);
    void routeCalendarDateChoice(Date date);
    void routeScheduleShow(Date date, int stationFromId, int stationToId);
    /**
     * The WithLocation variant repeats the plain event's date and ids and adds latitude and
     * longitude as doubles.
     */
    void routeScheduleShowWithLocation(Date date, int stationFromId, int stationToId, double latitude, double longitude);
    /**
     * The plain tap event takes a TripParams bundle. Its location variant spells out date, time,
     * train number and ids separately.
     */
    void routeScheduleTapItem(TripParams params);
    void routeScheduleTapItemWithLocation(Date date, Date time, String trainNumberStr, int stationFromId, int stationToId, double latitude, double longitude);

    /**
     * Tariff and purchase events mix costs and times as ints with station names as Strings;
     * ktisLen is a plain int count.
     */
    void pickUpTariffsClick(int cost, int timeTravel, String department, String arrival);

    void onBuyBtnClicked(String arrival);
    void onKtisBtnClicked(String departure, int ktisLen, int timeTravel, Date date);
    void onKtisShown(int cost, int timeBuy, Date date);
    void onKtisClosed();

    void sendSimpleEvent(String eventName);
    /**
     * sendSimpleEvent carries only a name. sendUnhandledEvent adds a String-to-String map for
     * ad-hoc parameters.
     */
    void sendUnhandledEvent(String eventName, Map<String, String> paramsMap);
    void getAccessTokenError(String errorText);
    void getInstallationIdError(String errorText);

    void platformVote(String result);

    /**
     * The NTP event carries request count, stratum and orderServer as ints, two long times, and
     * server names and error text as Strings.
     */
    void ntpSyncStatistics(int requests, int stratum, String server, long time, long timeNTPServer, String ntpServer, String errorServer, int orderServer);
    void settingShowFeature(boolean showFeatureValue, String action);
    void settingsRegion(String region);
    void routeTapSearchButton(String stationFrom, String stationTo);
    void adsBannerShow(String appName);
    void adsBannerClick(String appName);
    void adsBannerDidLoad(String appName);
    void previousShow(int count);
    void previousAddFavorites(String station);

    void scheduleClose(String type);
    void schedulePreviousDateSelected(String currentDate, String depart, String arrival, String type);
    void scheduleNextDateSelected(String currentDate, String depart, String arrival, String type);

    void aeroexpressButtonClicked(int daysTravel, int daysPurchase, String aeroCode);
    void aeroexpressButtonShowed(int daysTravel, int daysPurchase, String aeroCode);

    /**
     * All five alert events share the same identifiers: both route station ids, alert id, alert
     * type and screen. Only the link click adds the link string.
     */
    void alertShow(int stationFromId, int stationToId, String alertId, String alertType, String screen);
    void alertClose(int stationFromId, int stationToId, String alertId, String alertType, String screen);
    void alertReopen(int stationFromId, int stationToId, String alertId, String alertType, String screen);
    void alertShowFullInfoClicked(int stationFromId, int stationToId, String alertId, String alertType, String screen);
    void alertOpenLinkClicked(int stationFromId, int stationToId, String alertId, String alertType, String screen, String link);

    /**
     * Push events are keyed by a String push id, and the screen-opened event also names the
     * screen.
     */
    void pushLoaded(String pushId);
    void pushScreenOpened(String pushId, String screen);
    
    // onboarding
    void onOnboardingSwiped(String lastSlidePosition, String lastSlideText);

    void onOnboardingCloseClicked(String slideText);

    void onOnboardingScheduleBtnClicked();

    void onWizardBuyBtnClicked(String departure, String arrival, String scheduleType);

    /**
     * The Boolean parameters here and in the tariff methods below are boxed, so callers may pass
     * null. Unboxing a null in an implementation throws NullPointerException.
     */
    void tariffCardClickStat(
            int index,
            int count,
            String time,
            String title,
            Boolean sinceLogin
    );

    void tariffSliderStat(
            int timeTravel,
            int timeBuyTicket,
            String department,
            String arrival,
            Boolean trainTrip,
            Boolean smartSearch,
            Boolean soldAvailable,
            Boolean timeTravelFuture,
            Boolean allWasEmpty,
            Boolean buttonTouched,
            Boolean sinceLogin,
            int index,
            int count
    );

    /**
     * tuIndex, total and firstTimeTravel are boxed Integers and may be null, unlike the int times.
     */
    void tariffPage(
            int timeTravel,
            int timeBuyTicket,
            String department,
            Integer tuIndex,
            Integer total,
            Integer firstTimeTravel
    );

    void tariffPageFiltered(
            int timeTravel,
            int timeBuyTicket,
            String department,
            String arrival,
            Boolean isComfort,
            Boolean isLuxe,
            Boolean isFirst,
            Boolean isSecond,
            Boolean isCheck,
            Boolean isFastTrain,
            Boolean isOneDay,
            Integer total
    );

    void autoreplaceFixedAutomatically(String departure, String arrival);

    void autoreplaceScreenOpened(String departure, String arrival);
    void autoreplaceTransferRouteClickedOnScreen(String departure, String arrival);
    void autoreplaceDirectRouteClickedOnScreen(String departure, String arrival);

    void onFilterApplied(int type, int value, String route);

    void adventuresPageLoaded(String category);

    /**
     * The slider events share blockId, sliderId and appearAtScreen. In sliderSwiped, position is a
     * boxed Integer and may be null.
     */
    void sliderShown(int blockId, int sliderId, String appearAtScreen, int slides, String name, String subId);
    void sliderSwiped(int blockId, int sliderId, String appearAtScreen, Integer position, String swipedTo);
    void sliderCardClicked(int blockId, int sliderId, String appearAtScreen, String clickedElement);

    void customBannerClicked(String bannerID, String fromScreen);
    void customBannerClosed(String bannerID, String fromScreen);
    void customBannerShown(String bannerID, String fromScreen);

    void settingsTrainNumber(boolean showNumber);

    /**
     * Receives the whole list of nearest stations in one call rather than one event per station.
     */
    void onNearestLoaded(List<StationSearch> nearestStations);

    /**
     * Combines the clicked station with the time limit in minutes, a day limit and two String ids.
     */
    void suggestClicked(StationSearch clickedStation, int timeLimitInMinutes, int daysLimit, String scheduleId, String
            cardId);
}

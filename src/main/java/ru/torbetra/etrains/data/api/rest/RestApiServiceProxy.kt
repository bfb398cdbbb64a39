/*
 * Declares the backend calls the data layer makes for train routes, schedules, tariffs, alerts,
 * remote configs, push subscriptions, transfers, banners and platform suggestions, each returning
 * an RxJava Single or Observable. Callers pass only request parameters such as hash or signature,
 * time, stationFrom/stationTo and date. No method takes credentials, so an implementation must add
 * them itself. Implementations forward the parameters by position, so the order declared here is
 * the order that reaches the service.
 */
package ru.torbetra.etrains.data.api.rest

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerRequestRoot
import ru.torbetra.etrains.data.models.response.adventurebanner.response.AdventureBannerResponse
import ru.torbetra.etrains.data.models.response.alert.ScheduleAlertResponse
import ru.torbetra.etrains.data.models.response.buylinks.BuyLinksResponse
import ru.torbetra.etrains.data.models.response.configs.ConfigRoot
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.models.response.factualschedule.FactualScheduleResponse
import ru.torbetra.etrains.data.models.response.platform.PlatformRoot
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse
import ru.torbetra.etrains.data.models.response.push.request.PushRequestRoot
import ru.torbetra.etrains.data.models.response.push.response.PushResponseRoot
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleRoot
import ru.torbetra.etrains.data.models.response.trainroute.TrainRoute
import ru.torbetra.etrains.data.models.response.transfer.TransferScheduleRoot
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffsInfoResponse

/**
 * Suppresses the long-parameter-list warning, since the calls below take up to nine parameters
 * (getRouteSchedule).
 */
@SuppressWarnings("LongParameterList")
interface RestApiServiceProxy {
    /**
     * Results wrapped in retrofit2.Response let callers read the HTTP status and headers along
     * with the body. Methods that return the model type directly give callers only the parsed
     * body.
     */
    fun getTrainRouteData(
        hash: String,
        time: Long,
        trainCode: String,
        date: String
    ): Single<Response<TrainRoute>>

    fun getScheduleBuyLinks(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<Response<BuyLinksResponse>>

    /**
     * The three trailing defaults apply to every call made through this interface, the
     * implementation included, because Kotlin overrides inherit defaults and cannot redeclare
     * them. For example, getRouteSchedule(sig, t, headers, 2, 5, date) sends "once", "troika" and
     * "ticket_office".
     */
    fun getRouteSchedule(
        signature: String,
        time: Long,
        header: Map<String, String>,
        stationFrom: Int,
        stationTo: Int,
        date: String,
        pricesByTariffs: String = "once",
        pricesByPaymentTypesTroika: String = "troika",
        pricesByPaymentTypesOffice: String = "ticket_office"
    ): Single<Response<RouteScheduleRoot>>

    fun getTariffs(
        signature: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<Response<TariffsInfoResponse>>

    fun getScheduleAlert(
        signature: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<ScheduleAlertResponse>

    /**
     * getFactual and getTrackMessage are plain Int values passed through unchanged.
     * getFactualSchedule takes the same pair in the same trailing position.
     */
    fun getFactualRoute(
        hash: String,
        time: Long,
        trainCode: String,
        date: String,
        getFactual: Int,
        getTrackMessage: Int
    ): Single<FactualRouteResponse>

    fun getFactualSchedule(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String,
        getFactual: Int,
        getTrackMessage: Int
    ): Single<FactualScheduleResponse>

    fun getRemoteConfigs(
        hash: String,
        time: Long
    ): Single<ConfigRoot>

    fun getPush(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int
    ): Single<PushResponseRoot>

    fun getPushList(
        hash: String,
        time: Long
    ): Single<PushResponseRoot>

    /**
     * Takes signature and hash, both Strings, on either side of time. The implementation forwards
     * them by position, so swapping them here would still compile but would send each value in the
     * other's place.
     */
    fun unsubscribePush(
        signature: String,
        time: Long,
        hash: String
    ): Single<PushSubscribeResponse>

    /**
     * subscription is nullable, and nothing in this contract rejects a null body.
     */
    fun savePush(
        hash: String,
        time: Long,
        subscription: PushRequestRoot?
    ): Single<PushSubscribeResponse>

    fun updatePush(
        signature: String,
        time: Long,
        hash: String,
        subscription: PushRequestRoot?
    ): Single<PushSubscribeResponse>

    /**
     * changeTrip defaults to true, so callers that omit it always send true. From here on every
     * call returns an Observable instead of a Single.
     */
    fun getTransferSchedule(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String,
        changeTrip: Boolean = true
    ): Observable<TransferScheduleRoot>

    /**
     * sessionId and bannerRequestRoot may be null. baseUrl is an ordinary argument, so each call
     * supplies its own value.
     */
    fun postAdventuresBanner(
        sessionId: String?,
        baseUrl: String,
        bannerRequestRoot: AdventureBannerRequestRoot?
    ): Observable<Response<List<AdventureBannerResponse>>>

    fun removeVote(
        signature: String,
        time: Long,
        id: Int,
        searchDate: String
    ): Observable<PlatformSuggestResponse>

    /**
     * params is a free-form String map, so the keys sent are decided entirely by the caller.
     */
    fun votePlatform(
        signature: String,
        time: Long,
        id: Int,
        params: Map<String, String>
    ): Observable<PlatformSuggestResponse>

    fun getPlatforms(
        signature: String,
        time: Long,
        hash: String,
        code: String
    ): Observable<PlatformRoot>

    fun postPlatform(
        signature: String,
        time: Long,
        params: Map<String, String>
    ): Observable<PlatformSuggestResponse>
}

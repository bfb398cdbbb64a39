/*
 * Implements every RestApiServiceProxy call by delegating to RestApiService with two
 * authentication values placed in front of the caller's arguments. Each method hands a lambda to
 * AuthApiInteractor. The lambda receives an object exposing accessToken and installationId and
 * builds the RestApiService call with those two first, followed by the caller's arguments in
 * interface order. Single-returning methods use startWithAuthSingle and Observable-returning ones
 * use startWithAuthObservable, and whatever the interactor returns goes straight back to the
 * caller. No state is kept beyond the two injected collaborators, and no argument is checked or
 * changed here.
 */
package ru.torbetra.etrains.data.api.rest

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.etrains.data.auth.AuthApiInteractor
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
 * Built by dependency injection. authApiInteractor supplies the credential object each lambda
 * receives, and restApiService builds the actual request. Both are vals and are never replaced
 * after construction.
 */
class RestApiServiceProxyImpl @Inject constructor(
    private val authApiInteractor: AuthApiInteractor,
    private val restApiService: RestApiService
) : RestApiServiceProxy {

    override fun getTrainRouteData(
        hash: String,
        time: Long,
        trainCode: String,
        date: String
    ): Single<Response<TrainRoute>> {
        // The request is created inside the lambda rather than before it because only the
        // interactor provides the it value holding accessToken and installationId. When and how
        // often the lambda runs is decided by AuthApiInteractor.
        return authApiInteractor.startWithAuthSingle {
            // Arguments are positional: accessToken and installationId first, then hash, time,
            // trainCode and date in interface order.
            restApiService.getTrainRouteData(
                it.accessToken,
                it.installationId,
                hash,
                time,
                trainCode,
                date
            )
        }
    }

    override fun getScheduleBuyLinks(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<Response<BuyLinksResponse>> {
        // stationFrom and stationTo are both Int, so the compiler catches a swap with date but not
        // a swap between the two stations.
        return authApiInteractor.startWithAuthSingle {
            restApiService.getScheduleBuyLinks(
                it.accessToken,
                it.installationId,
                hash,
                time,
                stationFrom,
                stationTo,
                date
            )
        }
    }

    override fun getRouteSchedule(
        signature: String,
        time: Long,
        header: Map<String, String>,
        stationFrom: Int,
        stationTo: Int,
        date: String,
        pricesByTariffs: String,
        pricesByPaymentTypesTroika: String,
        pricesByPaymentTypesOffice: String
    ): Single<Response<RouteScheduleRoot>> {
        // The defaults are not repeated on this override because Kotlin forbids it. Values that
        // callers omit arrive as "once", "troika" and "ticket_office" from the interface and are
        // forwarded like any other argument.
        return authApiInteractor.startWithAuthSingle {
            // header is passed whole as a Map after signature and time, separate from the
            // accessToken and installationId taken from the interactor.
            restApiService.getRouteSchedule(
                it.accessToken,
                it.installationId,
                signature,
                time,
                header,
                stationFrom,
                stationTo,
                date,
                pricesByTariffs,
                pricesByPaymentTypesTroika,
                pricesByPaymentTypesOffice
            )
        }
    }

    override fun getTariffs(
        signature: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<Response<TariffsInfoResponse>> {
        // signature fills the slot that hash fills in other calls. Both are Strings, so mixing
        // them up between methods still compiles.
        return authApiInteractor.startWithAuthSingle {
            restApiService.getTariffs(
                it.accessToken,
                it.installationId,
                signature,
                time,
                stationFrom,
                stationTo,
                date
            )
        }
    }

    override fun getScheduleAlert(
        signature: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<ScheduleAlertResponse> {
        // Returns the bare ScheduleAlertResponse without a Response wrapper but still goes through
        // startWithAuthSingle, which serves both wrapped and unwrapped Single results.
        return authApiInteractor.startWithAuthSingle {
            restApiService.getScheduleAlert(
                it.accessToken,
                it.installationId,
                signature,
                time,
                stationFrom,
                stationTo,
                date
            )
        }
    }

    override fun getFactualRoute(
        hash: String,
        time: Long,
        trainCode: String,
        date: String,
        getFactual: Int,
        getTrackMessage: Int
    ): Single<FactualRouteResponse> {
        // getFactual and getTrackMessage are adjacent Ints at the end, so swapping them compiles
        // silently.
        return authApiInteractor.startWithAuthSingle {
            restApiService.getFactualRoute(
                it.accessToken,
                it.installationId,
                hash,
                time,
                trainCode,
                date,
                getFactual,
                getTrackMessage
            )
        }
    }

    override fun getFactualSchedule(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String,
        getFactual: Int,
        getTrackMessage: Int
    ): Single<FactualScheduleResponse> {
        return authApiInteractor.startWithAuthSingle {
            restApiService.getFactualSchedule(
                it.accessToken,
                it.installationId,
                hash,
                time,
                stationFrom,
                stationTo,
                date,
                getFactual,
                getTrackMessage
            )
        }
    }

    /**
     * Shortest request: only hash and time follow the two credential values.
     */
    override fun getRemoteConfigs(hash: String, time: Long): Single<ConfigRoot> {
        return authApiInteractor.startWithAuthSingle {
            restApiService.getRemoteConfigs(
                it.accessToken,
                it.installationId,
                hash,
                time
            )
        }
    }

    override fun getPush(hash: String, time: Long, stationFrom: Int, stationTo: Int): Single<PushResponseRoot> {
        return authApiInteractor.startWithAuthSingle {
            restApiService.getPush(
                it.accessToken,
                it.installationId,
                hash,
                time,
                stationFrom,
                stationTo
            )
        }
    }

    override fun getPushList(
        hash: String,
        time: Long
    ): Single<PushResponseRoot> {
        return authApiInteractor.startWithAuthSingle {
            restApiService.getPushList(
                it.accessToken,
                it.installationId,
                hash,
                time
            )
        }
    }

    override fun unsubscribePush(
        signature: String,
        time: Long,
        hash: String
    ): Single<PushSubscribeResponse> {
        // signature goes before time and hash after it. Because both are Strings, this order must
        // stay in step with RestApiService's parameter list.
        return authApiInteractor.startWithAuthSingle {
            restApiService.unsubscribePush(
                it.accessToken,
                it.installationId,
                signature,
                time,
                hash
            )
        }
    }

    override fun savePush(
        hash: String,
        time: Long,
        subscription: PushRequestRoot?
    ): Single<PushSubscribeResponse> {
        // subscription may be null and is passed on unchanged, so how a missing body is handled is
        // up to RestApiService.
        return authApiInteractor.startWithAuthSingle {
            restApiService.savePush(
                it.accessToken,
                it.installationId,
                hash,
                time,
                subscription
            )
        }
    }

    override fun updatePush(
        signature: String,
        time: Long,
        hash: String,
        subscription: PushRequestRoot?
    ): Single<PushSubscribeResponse> {
        // Differs from savePush by also sending signature, which goes before time.
        return authApiInteractor.startWithAuthSingle {
            restApiService.updatePush(
                it.accessToken,
                it.installationId,
                signature,
                time,
                hash,
                subscription
            )
        }
    }

    override fun getTransferSchedule(
        hash: String,
        time: Long,
        stationFrom: Int,
        stationTo: Int,
        date: String,
        changeTrip: Boolean
    ): Observable<TransferScheduleRoot> {
        // Every Observable-returning method is paired with startWithAuthObservable, mirroring the
        // Single methods above.
        return authApiInteractor.startWithAuthObservable {
            // The override declares no default for changeTrip, so the interface's true applies
            // when callers omit it.
            restApiService.getTransferSchedule(
                it.accessToken,
                it.installationId,
                hash,
                time,
                stationFrom,
                stationTo,
                date,
                changeTrip
            )
        }
    }

    override fun postAdventuresBanner(
        sessionId: String?,
        baseUrl: String,
        bannerRequestRoot: AdventureBannerRequestRoot?
    ): Observable<Response<List<AdventureBannerResponse>>> {
        // Unlike the other calls, this one sends no hash, signature or time. sessionId, baseUrl
        // and bannerRequestRoot follow the credentials, and the two nullable values are forwarded
        // unchanged.
        return authApiInteractor.startWithAuthObservable {
            restApiService.postAdventuresBanner(
                it.accessToken,
                it.installationId,
                sessionId,
                baseUrl,
                bannerRequestRoot
            )
        }
    }

    /**
     * id is the only Int here, so it cannot be confused with the String arguments around it.
     */
    override fun removeVote(signature: String, time: Long, id: Int, searchDate: String): Observable<PlatformSuggestResponse> {
        return authApiInteractor.startWithAuthObservable {
            restApiService.removeVote(
                it.accessToken,
                it.installationId,
                signature,
                time,
                id,
                searchDate
            )
        }
    }

    override fun postPlatform(
        signature: String,
        time: Long,
        params: Map<String, String>
    ): Observable<PlatformSuggestResponse> {
        // params is forwarded as a single map, so everything sent beyond signature and time
        // depends on the keys the caller put in it.
        return authApiInteractor.startWithAuthObservable {
            restApiService.postPlatform(
                it.accessToken,
                it.installationId,
                signature,
                time,
                params
            )
        }
    }

    /**
     * signature, hash and code are all Strings, with time between signature and hash. Their order
     * must match RestApiService.getPlatforms exactly, because a mismatch would not fail to
     * compile.
     */
    override fun getPlatforms(signature: String, time: Long, hash: String, code: String): Observable<PlatformRoot> {
        return authApiInteractor.startWithAuthObservable {
            restApiService.getPlatforms(
                it.accessToken,
                it.installationId,
                signature,
                time,
                hash,
                code
            )
        }
    }

    override fun votePlatform(
        signature: String,
        time: Long,
        id: Int,
        params: Map<String, String>
    ): Observable<PlatformSuggestResponse> {
        // id comes before params, the same id-first layout that removeVote uses.
        return authApiInteractor.startWithAuthObservable {
            restApiService.votePlatform(
                it.accessToken,
                it.installationId,
                signature,
                time,
                id,
                params
            )
        }
    }

}

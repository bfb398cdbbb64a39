/*
 * Implements ApiServiceProxy by handing each ApiService request to AuthApiInteractor, whose lambda
 * argument supplies the access token and installation id that are sent as headers.
 * Observable-returning calls go through startWithAuthObservable and Single-returning calls through
 * startWithAuthSingle, so each result keeps the stream type that ApiService declares.
 */
package ru.torbetra.etrains.data.api.old

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.etrains.data.auth.AuthApiInteractor
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse
import ru.torbetra.etrains.data.models.response.logging.LoggingResponse
import ru.torbetra.etrains.data.models.response.stationschedule.StationScheduleResponse
import ru.torbetra.etrains.data.models.response.trip.TripResponse

class ApiServiceProxyImpl @Inject constructor(
    private val authApiInteractor: AuthApiInteractor,
    private val apiService: ApiService
) : ApiServiceProxy {

    override fun getStationSchedule(stationId: String, direction: String?, region: String): Observable<StationScheduleResponse> {
        // The request is built inside the lambda, so it uses whatever credential object the
        // interactor passes in rather than values captured earlier.
        return authApiInteractor.startWithAuthObservable {
            apiService.getStationSchedule(it.accessToken, it.installationId, stationId, direction, region)
        }
    }

    override fun getTripInfo(np: String, date: String, region: String): Observable<TripResponse> {
        return authApiInteractor.startWithAuthObservable {
            apiService.getTripInfo(it.accessToken, it.installationId, np, date, region)
        }
    }

    override fun sendFeedback(
        estimate: String?, review: String, email: String, commonInformationAb: String?,
        commonInformationPushToken: String?, commonInformationSessionId: String?,
        commonInformationLastOrderEmail: String?
    ): Single<FeedbackResponse> {
        return authApiInteractor.startWithAuthSingle {
            // Arguments are forwarded in ApiService order, and any nullable one that is null is
            // dropped from the form by Retrofit.
            apiService.sendFeedback(
                it.accessToken, it.installationId, estimate, review, email,
                commonInformationAb, commonInformationPushToken,
                commonInformationSessionId, commonInformationLastOrderEmail
            )
        }
    }

    override fun sendLogs(log: String): Single<LoggingResponse> {
        return authApiInteractor.startWithAuthSingle {
            apiService.sendLogs(it.accessToken, it.installationId, log)
        }
    }
}

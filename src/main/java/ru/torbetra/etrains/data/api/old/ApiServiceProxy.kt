/*
 * Mirrors the older ApiService calls without the token and installation-id parameters, so callers
 * pass only request data and an implementation supplies the credentials. The return types match
 * ApiService: Observable for the two reads and Single for feedback and logs.
 */
package ru.torbetra.etrains.data.api.old

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse
import ru.torbetra.etrains.data.models.response.logging.LoggingResponse
import ru.torbetra.etrains.data.models.response.stationschedule.StationScheduleResponse
import ru.torbetra.etrains.data.models.response.trip.TripResponse

interface ApiServiceProxy {

    fun getStationSchedule(stationId: String, direction: String?, region: String): Observable<StationScheduleResponse>

    fun getTripInfo(np: String, date: String, region: String): Observable<TripResponse>

    fun sendFeedback(
        estimate: String?,
        review: String,
        email: String,
        commonInformationAb: String?,
        commonInformationPushToken: String?,
        commonInformationSessionId: String?,
        commonInformationLastOrderEmail: String?): Single<FeedbackResponse>

    fun sendLogs(log: String): Single<LoggingResponse>

}

/*
 * Turns a raw JSON push payload into a PushMessage using Gson and the injected mapper. It also
 * stores device tokens locally before posting them to the API.
 */
package ru.torbetra.etrains.messaging

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrains.data.fcm.PushTokenRequestBody
import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.response.push.PushResponse
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.messaging.api.PushApiServiceProxy

class PushRepo(
    private val api: PushApiServiceProxy,
    private val mapper: BasePushResponseMapper,
    private val pushTokenPref: PushTokenPref
) : BasePushRepo {

    override fun handleIncomeMessage(message: String): Single<PushMessage> {
        // Parsing happens at subscription, so Gson or mapper exceptions reach the subscriber as
        // errors. An empty string, which PushService passes when the data key is missing, parses
        // to null and also ends as an error.
        return Single.just(
            message
        )
            .map(this::jsonToResponse)
            .map(mapper::jsonToPush)
    }

    override fun sendPushToken(token: String?): Completable {
        // The token is stored as soon as this is called, whatever the request's outcome. A null
        // token skips storage but is still sent.
        token?.run {
            pushTokenPref.savePushToken(this)
        }

        return api.postPushToken(
            PushTokenRequestBody(token)
        )
    }

    private fun jsonToResponse(json: String): PushResponse {
        // A new Gson is built for every message.
        return Gson().fromJson(json, PushResponse::class.java)
    }

}

/*
 * Contract for reporting a push message's status, where the message center id may be null.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import io.reactivex.Single
import okhttp3.ResponseBody

internal interface PushApiService {

    fun sendStatus(
        messageId: String,
        messageCenterId: String?,
        status: String
    ): Single<ResponseBody>
}

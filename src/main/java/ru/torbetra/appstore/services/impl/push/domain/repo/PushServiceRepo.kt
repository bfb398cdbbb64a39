/*
 * Sends one status update for a message, optionally scoped to a message center, and emits the raw
 * response body.
 */
package ru.torbetra.appstore.services.impl.push.domain.repo

import io.reactivex.Single

import okhttp3.ResponseBody

interface PushServiceRepo {
    fun sendStatus(messageId: String, messageCenterId: String?, status: String): Single<ResponseBody>
}

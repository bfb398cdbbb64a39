/*
 * Declares the data side of push handling: parsing an incoming message payload and sending a
 * device token.
 */
package ru.torbetra.etrains.messaging

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrains.data.models.entity.PushMessage

interface BasePushRepo {

    fun handleIncomeMessage(message: String): Single<PushMessage>
    fun sendPushToken(token: String?): Completable

}

package ru.torbetra.etrains.data.repos

import io.reactivex.Single
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.response.push.request.PushRequestRoot
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse

/**
 * Every call returns a Single, so each emits exactly one value or one error.
 */
interface BasePushRepo {
    fun getPush(departureStation: Int,
                arrivalStation: Int,
                date: String): Single<Push>

    fun getPushList(): Single<List<Push>>

    fun unsubscribe(subscription: PushRequestRoot): Single<PushSubscribeResponse>

    /**
     * Updates the parameters of an existing push subscription.
     *
     * @param subscription -- data from which modification will be done
     */
    fun update(subscription: PushRequestRoot): Single<PushSubscribeResponse>

    /**
     * Subscribe, update and unsubscribe all take the same request shape and return the same
     * response type.
     */
    fun subscribe(subscription: PushRequestRoot): Single<PushSubscribeResponse>
}

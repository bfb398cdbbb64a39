/*
 * Manages push subscriptions for pairs of stations through the REST proxy, returning RxJava
 * Singles. Each call signs its request with createHash over its own set of values, ending with the
 * current time in seconds, and sends that same time along. getPush and getPushList map raw
 * responses into Push entities, while subscribe, update and unsubscribe return the server's
 * PushSubscribeResponse directly.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.push.BasePushMapper
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.response.push.PushSubscription
import ru.torbetra.etrains.data.models.response.push.request.PushRequestRoot
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse
import ru.torbetra.etrains.helpers.createHash

class PushRepo @Inject constructor(val api: RestApiServiceProxy, val mapper: BasePushMapper) : BasePushRepo {

    override fun unsubscribe(subscription: PushRequestRoot): Single<PushSubscribeResponse> {
        val time = System.currentTimeMillis() / 1000
        // The possibly-null subscription hash goes straight to createHash, while the request
        // itself sends an empty string in its place.
        val hash = createHash(subscription.subscription?.hash, time.toString())
        return api.unsubscribePush(signature = hash, time = time, hash = subscription.subscription?.hash ?: "")
    }

    override fun update(subscription: PushRequestRoot): Single<PushSubscribeResponse> {
        val time = System.currentTimeMillis() / 1000
        // The signature covers the hash, both station codes and the time; with no inner
        // subscription, both the signature and the sent hash fall back to an empty string.
        val hash = subscription.subscription?.let { createHash(it.hash, it.departureCode.toString(), it.arrivalCode.toString(), time.toString()) } ?: ""
        return api.updatePush(signature = hash, time = time, hash = subscription.subscription?.hash ?: "", subscription = subscription)
    }

    override fun getPush(departureStation: Int, arrivalStation: Int, date: String): Single<Push> {
        val time = System.currentTimeMillis() / 1000
        val hash = createHash(departureStation.toString(), arrivalStation.toString(), time.toString())
        val response = api.getPush(hash = hash, time = time,
                stationFrom = departureStation, stationTo = arrivalStation)
        return response.map { mapper.restToPush(it) }
    }

    override fun getPushList(): Single<List<Push>> {
        val time = System.currentTimeMillis() / 1000
        // With no other arguments, this signature rests on the time alone.
        val hash = createHash(time.toString())
        val response = api.getPushList(hash = hash, time = time)
        return response.map { mapper.restToPushList(it) }
    }

    override fun subscribe(subscription: PushRequestRoot): Single<PushSubscribeResponse> {
        val time = System.currentTimeMillis() / 1000
        // Unlike update, the subscription hash is not part of this signature, only the two station
        // codes and the time.
        val hash = subscription.subscription?.let { createHash(it.departureCode.toString(), it.arrivalCode.toString(), time.toString()) } ?: ""
        return api.savePush(hash = hash, time = time, subscription = subscription)
    }
}

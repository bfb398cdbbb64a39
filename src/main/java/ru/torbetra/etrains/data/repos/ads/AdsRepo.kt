/*
 * Parses the remote config string stored under the "ads" key into an Ads value. It can do this
 * directly on the caller's thread or wrapped in an Rx stream, and both methods use the same key
 * and mapper.
 */
package ru.torbetra.etrains.data.repos.ads

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper
import ru.torbetra.etrains.data.remoteconfig.ads.Ads
import ru.torbetra.etrains.helpers.remote.RemoteConfig

internal class AdsRepo @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val mapper: BaseAdsMapper
) : BaseAdsRepo {

    override fun getAdsSync(): Ads = mapper.parseAds(remoteConfig.getString("ads"))

    /**
     * Single.just reads the config string as soon as getAds is called. Only the parsing runs on
     * the io scheduler, and the stream emits one value and then completes.
     */
    @Deprecated("Use getAdsSuspend() instead", ReplaceWith("getAdsSuspend()"))
    override fun getAds(): Observable<Ads> = Single.just(remoteConfig.getString("ads"))
            .map(mapper::parseAds)
            .subscribeOn(Schedulers.io())
            .toObservable()

}

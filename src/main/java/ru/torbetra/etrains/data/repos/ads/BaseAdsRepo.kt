/*
 * Declares access to the ads configuration, either synchronously or as a deprecated Observable
 * stream.
 */
package ru.torbetra.etrains.data.repos.ads

import io.reactivex.Observable

import ru.torbetra.etrains.data.remoteconfig.ads.Ads

interface BaseAdsRepo {
    @Deprecated("Use getAdsSuspend() instead", ReplaceWith("getAdsSuspend()"))
    fun getAds(): Observable<Ads>

    fun getAdsSync(): Ads
}

package ru.torbetra.etrains.screens.platform.page

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.entity.BasePlatformGroup
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse

/**
 * Platforms of a train at its departure station: the users' votes grouped by platform, a new
 * suggestion, a vote (or its removal) and the platform screen's ad unit.
 */
interface BasePlatformInteractor {

    fun getPlatforms(hash: String, code: Int, date: String): Observable<List<BasePlatformGroup>>

    fun sendPlatform(hash: String, code: Int, date: String, platformInfo: String): Observable<PlatformSuggestResponse>

    fun vote(date: String, id: Int, hash: String, code: Int): Observable<List<BasePlatformGroup>>

    fun checkIfVotedToday(date: String): Observable<Boolean>

    fun getPlatformAdsId(): Observable<String>
}

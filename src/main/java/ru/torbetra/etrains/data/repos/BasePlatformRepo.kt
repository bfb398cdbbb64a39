/*
 * Declares platform operations as RxJava Observables: a fetch keyed by hash, code and date, a
 * suggestion of platform info, and a vote and its removal by date and id.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.entity.PlatformData
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse

interface BasePlatformRepo {
    fun getPlatforms(hash: String, code: Int, date: String): Observable<PlatformData>

    fun suggestPlatform(hash: String, code: Int, date: String, platformInfo: String): Observable<PlatformSuggestResponse>

    fun voteForPlatform(date: String, id: Int): Observable<PlatformSuggestResponse>

    fun removeVote(date: String, id: Int): Observable<PlatformSuggestResponse>
}

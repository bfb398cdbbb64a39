/*
 * Wraps the REST proxy for platform suggestions, lookups and votes, returning RxJava Observables.
 * Every method reads the current Unix time in whole seconds, feeds it with the request's key
 * values into createHash, and passes both that signature and the same time to the API call, so the
 * two must come from one reading. getPlatforms alone maps its response through the platform
 * mapper; the other calls return the API's response type unchanged.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Observable

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.platforms.BasePlatformMapper
import ru.torbetra.etrains.data.models.entity.PlatformData
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse
import ru.torbetra.etrains.helpers.createHash

class PlatformRepo constructor(
        val api: RestApiServiceProxy,
        val mapper: BasePlatformMapper
) : BasePlatformRepo {

    override fun suggestPlatform(hash: String, code: Int, date: String, platformInfo: String): Observable<PlatformSuggestResponse> {
        // Integer division drops the milliseconds, so 12_345_678 ms becomes 12_345 s.
        val time = System.currentTimeMillis() / 1000
        val hashValue = createHash(hash, code.toString(), date, time.toString())
        // Form fields for the POST; the station code is sent as the same string that went into the
        // signature.
        val params = mutableMapOf<String, String>().apply {
            put("trainHash", hash)
            put("stationCode", code.toString())
            put("searchDate", date)
            put("comment", platformInfo)
        }
        return api.postPlatform(hashValue, time, params)
    }

    override fun getPlatforms(hash: String, code: Int, date: String): Observable<PlatformData> {
        val time = System.currentTimeMillis() / 1000
        val hashValue = createHash(hash, code.toString(), time.toString())
        val response = api.getPlatforms(
                signature = hashValue, time = time,
                hash = hash, code = code.toString()
        )
        return response.map { mapper.restToPlatform(it) }
    }

    override fun voteForPlatform(date: String, id: Int): Observable<PlatformSuggestResponse> {
        val time = System.currentTimeMillis() / 1000
        val hash = createHash(id.toString(), date, time.toString())
        val params = mutableMapOf<String, String>().apply {
            put("searchDate", date)
            // The vote value is always the string "1"; taking a vote back goes through the
            // separate removeVote endpoint.
            put("vote", "1")
        }
        return api.votePlatform(signature = hash, time = time, id = id, params = params)
    }

    override fun removeVote(date: String, id: Int): Observable<PlatformSuggestResponse> {
        val time = System.currentTimeMillis() / 1000
        val hash = createHash(id.toString(), date, time.toString())
        return api.removeVote(signature = hash, time = time, id = id, searchDate = date)
    }
}

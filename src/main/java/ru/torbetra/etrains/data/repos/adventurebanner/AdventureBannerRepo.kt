/*
 * Posts the banner request parameters, together with the stored session id, to a fixed banner
 * endpoint. It turns the response into one AdventureBannerItem by mapping the body to a list of
 * banners and emitting only the first element.
 */
package ru.torbetra.etrains.data.repos.adventurebanner

import io.reactivex.Observable

import javax.inject.Inject

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.adventurebanner.BaseAdventureBannerMapper
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerRequestRoot
import ru.torbetra.etrains.data.token.SessionIdPref

internal class AdventureBannerRepo @Inject constructor(
    val api: RestApiServiceProxy,
    val mapper: BaseAdventureBannerMapper,
    private val sessionIdPrefs: SessionIdPref
) : BaseAdventureBannerRepo {

    override fun getAdventureBanner(bodyParams: AdventureBannerRequestRoot): Observable<AdventureBannerItem> = api.postAdventuresBanner(
        sessionIdPrefs.getSessionId(),
        "https://go-api.example/api/v1/banners/etrains",
        bodyParams)
        .map {
            it.body()
        }
        .map {
            mapper.restToAdventureBannerList(it)
        }
        .map {
            // If the mapped list is empty, first() throws, and the Observable ends with that error
            // instead of emitting an item.
            it.first()
        }

}

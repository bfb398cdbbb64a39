/*
 * Declares fetching an adventure banner item for the given request body parameters, delivered as
 * an Observable.
 */
package ru.torbetra.etrains.data.repos.adventurebanner

import io.reactivex.Observable

import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerRequestRoot

interface BaseAdventureBannerRepo {

    fun getAdventureBanner(bodyParams: AdventureBannerRequestRoot): Observable<AdventureBannerItem>

}

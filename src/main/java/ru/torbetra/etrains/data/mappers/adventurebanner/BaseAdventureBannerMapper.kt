/*
 * Declares how a nullable list of banner responses becomes banner items; each implementation
 * decides what a null list yields.
 */
package ru.torbetra.etrains.data.mappers.adventurebanner

import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.response.adventurebanner.response.AdventureBannerResponse

interface BaseAdventureBannerMapper {

    fun restToAdventureBannerList(bannerResponseList: List<AdventureBannerResponse>?): List<AdventureBannerItem>
}

package ru.elsator

/**
 * The list is not copied, so later changes to the given ArrayList show through.
 */
class AdCollection(ads: ArrayList<AdListsStore>) : VastResponse {
    val ads: List<AdListsStore> = ads
}

/*
 * Wraps a list of VAST ads as a VastResponse; the given list is kept as is.
 */
package ru.elsator

class AdCollection(ads: ArrayList<VastAd>) : VastResponse {
    val ads: List<VastAd> = ads
}

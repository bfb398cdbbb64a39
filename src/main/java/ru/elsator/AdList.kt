/*
 * Exposes the given list of ad response data through the List-typed ads property.
 */
package ru.elsator

internal class AdList(elsatorAds: java.util.ArrayList<AdResponseData>) {
    val ads: List<AdResponseData> = elsatorAds
}

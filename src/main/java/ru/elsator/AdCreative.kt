/*
 * Immutable holder that pairs an ad's JSON content with its price and impression id.
 */
package ru.elsator

import org.json.JSONObject

class AdCreative(
    val content: JSONObject,
    val price: Double,
    val impressionId: String
)

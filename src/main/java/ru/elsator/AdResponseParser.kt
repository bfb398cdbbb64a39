/*
 * Turns a raw JSON ad response into an AdList: each element of the top-level ads array becomes an
 * AdResponseData holding its creatives and mediator entries. Required fields are read strictly, so
 * a missing key, a wrong type or a non-object array element throws and the whole parse fails.
 * Absent event arrays are tolerated as empty lists.
 */
package ru.elsator

import org.json.JSONObject

internal object AdResponseParser {
    fun parse(raw: String): AdList {
        val ads = JSONObject(raw).getJSONArray("ads")

        // IntRange(0, length - 1) is empty for an empty ads array, so zero ads gives an empty
        // AdList instead of an error. Each element is cast to JSONObject, so a non-object entry
        // throws ClassCastException.
        val adIds = IntRange(0, ads.length() - 1).map { ads.get(it) as JSONObject }
        return adIds
            .map {
                // Each ad must carry a creatives array; an empty one gives an empty creative list.
                val creativesJsonArray = it.getJSONArray("creatives")
                val creativesArray = mutableListOf<JSONObject>()
                for (creativeIndex in 0 until creativesJsonArray.length()) {
                    creativesArray.add(creativesJsonArray.get(creativeIndex) as JSONObject)
                }
                // elsator_bid goes through toString, so both 1.5 and "1.5" parse. Non-numeric
                // text throws NumberFormatException.
                val creatives = creativesArray.map { creative ->
                    AdCreative(
                        creative.get("content") as JSONObject,
                        creative.get("elsator_bid").toString().toDouble(),
                        creative.get("impression_id") as String
                    )
                }

                val mediation = it.getJSONArray("mediation")
                val mediationsList = mutableListOf<JSONObject>()
                for (mediatorIndex in 0 until mediation.length()) {
                    mediationsList.add(mediation.get(mediatorIndex) as JSONObject)
                }
                val mediations = mediationsList.map { mediatorJsonObject ->
                    val key = mediatorJsonObject.get("mediator_id") as String
                    val settings =
                        AdIdentifier((mediatorJsonObject.get("mediation_system_settings") as JSONObject).get("placement_id") as String)
                    val events = mediatorJsonObject.get("event_urls") as JSONObject
                    // Each event list is optional: getJSONArray throws when the key is missing or
                    // is not an array, and that is caught and turned into an empty list. Entries
                    // that are present must still be strings, because the cast runs outside the
                    // try.
                    val loadUrls = (try {
                        events.getJSONArray("load")
                    } catch (e: Exception) {
                        null
                    })?.let { loadEvents ->
                        List(loadEvents.length()) {
                            loadEvents.get(it) as String
                        }
                    } ?: emptyList()
                    val impressionUrls = (try {
                        events.getJSONArray("impression")
                    } catch (e: Exception) {
                        null
                    })?.let { impressionEvents ->
                        List(impressionEvents.length()) {
                            impressionEvents.get(it) as String
                        }
                    } ?: emptyList()
                    val clickUrls = (try {
                        events.getJSONArray("click")
                    } catch (e: Exception) {
                        null
                    })?.let { clickEvents ->
                        List(clickEvents.length()) {
                            clickEvents.get(it) as String
                        }
                    } ?: emptyList()
                    // parsed and validated, but not passed on to AdEvents
                    (try {
                        events.getJSONArray("mrc_impression")
                    } catch (e: Exception) {
                        null
                    })?.let { mrcImpressionEvents ->
                        List(mrcImpressionEvents.length()) {
                            mrcImpressionEvents.get(it) as String
                        }
                    } ?: emptyList()
                    // AdEvents receives the load, impression and click URLs in that order.
                    val adEvents = AdEvents(
                        loadUrls,
                        impressionUrls,
                        clickUrls
                    )
                    MediatorAd(
                        key,
                        settings,
                        adEvents
                    )
                }
                // These four fields are cast straight to Int and String, so a quoted number such
                // as "12" throws ClassCastException.
                AdResponseData(
                    it.get("placement_id") as Int,
                    it.get("publisher_id") as Int,
                    it.get("creatives_amount") as Int,
                    it.get("ad_response_type") as String,
                    creatives,
                    mediations
                )
            }
            .let {
                // The mapped list is copied into an ArrayList that keeps the order of the ads
                // array.
                AdList(ArrayList(it))
            }
    }
}

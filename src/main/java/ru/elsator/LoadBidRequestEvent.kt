/*
 * Analytics event named load-bid_request. Its string parameters hold the ad type, publisher id,
 * placement id, requested amount and ads count, plus fixed category, DSP, SSP and measurement
 * fields.
 */
package ru.elsator

internal class LoadBidRequestEvent(
    mAdType: String,
    pubId: Int?,
    placementId: Int,
    requestedAmount: Int,
    adsCount: Int
) : AnalyticsEvent(
    "load-bid_request", mapOf(
        "EventCategory" to "ad",
        "dsp_id" to "sample_dsp",
        "ssp_id" to "mts_ads",
        "f" to mAdType,
        "pub_id" to pubId.toString(),
        "placement_id" to placementId.toString(),
        "requested_amount" to requestedAmount.toString(),
        "ads_count" to adsCount.toString(),
        "measurement_name" to "bid_request",
        "measurement_type" to "load",
        "is_tech_message" to "false"
    )
)

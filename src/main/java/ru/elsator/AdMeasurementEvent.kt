/*
 * Builds an ad analytics event named from type and name joined by a dash, so "a" and "b" give
 * "a-b". It carries fixed ad, dsp, ssp and currency tags, plus publisher, slot, creative,
 * impression and bid values from the ad data.
 */
package ru.elsator

internal class AdMeasurementEvent(
    mAdType: String,
    mType: String,
    mName: String,
    info: ElsatorAdData
) : AnalyticsEvent(
    "$mType-$mName",
    mapOf(
        "EventCategory" to "ad",
        "dsp_id" to "elsator",
        "ssp_id" to "mts_ads",
        "f" to mAdType,
        "pub_id" to info.publisherId.toString(),
        "placement_id" to info.slot.toString(),
        "banner_id" to info.creativeId.toString(),
        "instream" to info.extra,
        "impression_id" to info.impressionId,
        "cpm_pub" to info.bid.toString(),
        "currency" to "rub",
        "measurement_name" to mName,
        "measurement_type" to mType,
        "is_tech_message" to "false"
    ),
    0
)

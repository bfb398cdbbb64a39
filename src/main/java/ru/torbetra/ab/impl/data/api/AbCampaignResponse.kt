/*
 * Gson model of one campaign, with applied and forceVariant as integers and variants as a
 * string-keyed map.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

internal data class AbCampaignResponse(
    @SerializedName("id") val id:String,
    @SerializedName("applied") val applied: Int,
    @SerializedName("forceVariant") val forceVariant: Int,
    @SerializedName("variants") val variants: HashMap<String,AbVariantResponse>
)

/*
 * Gson fills this class from the feed config JSON. Because it has no no-arg constructor, Gson
 * bypasses the constructor, so missing fields become null or false and the Kotlin defaults are not
 * applied.
 */
package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

class FeedConfigResponse(

    @SerializedName("showLocalTime")
    val isShowLocalTime: Boolean,

    @SerializedName("summaryHotelCashback")
    val summaryHotelCashback: PrivilegeApiModel? = null,

    @SerializedName("summaryComboCashback")
    val aviaHotelsCombo: PrivilegeApiModel? = null,

    @SerializedName("tabsLabels")
    val tabsLabels: TabsLabelsApiModel? = null,

    @SerializedName("hotelsSelections")
    val hotelsSelectionConfig: HotelsSelectionConfig? = null
)

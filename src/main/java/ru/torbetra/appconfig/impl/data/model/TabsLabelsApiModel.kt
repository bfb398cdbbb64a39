/*
 * Holds labels parsed from JSON through Gson, with one optional TabLabel for each key named in the
 * SerializedName annotations.
 */
package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key that is absent or null in the JSON leaves that tab
 * without a label, and callers must null-check each one.
 */
class TabsLabelsApiModel(
    @SerializedName("hotel")
    val hotel: TabLabel? = null,
    @SerializedName("avia")
    val avia: TabLabel? = null,
    @SerializedName("railway")
    val railway: TabLabel? = null,
    @SerializedName("bus")
    val bus: TabLabel? = null,
    @SerializedName("tours")
    val tours: TabLabel? = null,
    @SerializedName("eTrain")
    val eTrain: TabLabel? = null,
    @SerializedName("car")
    val car: TabLabel? = null,
    @SerializedName("fuel")
    val fuel: TabLabel? = null,
    @SerializedName("mtp")
    val mtp: TabLabel? = null
)

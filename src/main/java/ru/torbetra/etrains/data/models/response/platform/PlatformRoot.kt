/*
 * Gson envelope whose data key holds the platform payload, which defaults to an empty one.
 */
package ru.torbetra.etrains.data.models.response.platform

import com.google.gson.annotations.SerializedName

data class PlatformRoot(
    @SerializedName("data")  var platformResponseData: PlatformResponseData = PlatformResponseData()
)

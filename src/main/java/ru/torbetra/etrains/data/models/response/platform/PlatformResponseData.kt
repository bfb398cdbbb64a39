/*
 * Gson model that pairs approved platform entries with user-reported ones and the current platform
 * string; any key missing from the JSON keeps its empty default.
 */
package ru.torbetra.etrains.data.models.response.platform

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.routeschedulenew.PlatformInfoResponse

data class PlatformResponseData(
    @SerializedName("approvedPlatformList")
    var approvedPlatformList: List<PlatformInfoResponse> = emptyList(),
    @SerializedName("platformList")
    var platformList: List<PlatformResponse> = emptyList(),
    @SerializedName("currentPlatform")
    var currentPlatform: String = ""
)

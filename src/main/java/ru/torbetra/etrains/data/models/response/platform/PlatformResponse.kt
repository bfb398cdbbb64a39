/*
 * Gson model of one platform report for a train, station and search date, together with the votes
 * cast on it.
 */
package ru.torbetra.etrains.data.models.response.platform

import com.google.gson.annotations.SerializedName

/**
 * The JSON key platform fills userPlatform; platform, track and comment can arrive as null even
 * though they default to empty.
 */
data class PlatformResponse(
    @SerializedName("id")           var id: Int = 0,
    @SerializedName("trainHash")    var trainHash: String = "",
    @SerializedName("stationCode")  var stationCode: Int = 0,
    @SerializedName("searchDate")   var searchDate: String = "",
    @SerializedName("platform")     var userPlatform: String? = "",
    @SerializedName("track")        var track: String? = "",
    @SerializedName("comment")      var comment: String? = "",
    @SerializedName("votes")        var votes: List<VotesResponse> = listOf()
)

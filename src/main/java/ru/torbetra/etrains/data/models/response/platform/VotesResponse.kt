/*
 * Gson model of one vote on a platform report; the JSON key isCurrentUserVote is read into
 * isUserVote.
 */
package ru.torbetra.etrains.data.models.response.platform

import com.google.gson.annotations.SerializedName

data class VotesResponse(
    @SerializedName("vote")           var vote: Boolean = false,
    @SerializedName("searchDate")     var searchDate: String = "",
    @SerializedName("isCurrentUserVote") var isUserVote: Boolean = false
)

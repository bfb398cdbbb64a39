/*
 * Holds optional departure and arrival facts for a route point with a stop; either may be null.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithStop(
    @SerializedName("departureFact")
    var departureFact: Fact? = null,
    @SerializedName("arrivalFact")
    var arrivalFact: Fact? = null,
) : Serializable

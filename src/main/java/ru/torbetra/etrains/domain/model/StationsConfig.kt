/*
 * Station sync settings, where the url field is read from the JSON key stationsDatabase.
 */
package ru.torbetra.etrains.domain.model

import com.google.gson.annotations.SerializedName

data class StationsConfig(val daysBetweenSync: Int,
                          @SerializedName("stationsDatabase")
                          val url: String)

/*
 * Gson maps "error" to ERROR and either "ok" or "success" to SUCCESS.
 */
package ru.torbetra.network.legacy.user.profile.update

import com.google.gson.annotations.SerializedName

enum class ResponseStatusEntity {
    @SerializedName("error") ERROR,
    @SerializedName(value = "ok", alternate = ["success"]) SUCCESS,
}

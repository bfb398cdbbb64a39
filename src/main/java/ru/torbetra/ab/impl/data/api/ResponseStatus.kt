/*
 * Status values that Gson reads from the lowercase strings success and error.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

internal enum class ResponseStatus {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("error")
    ERROR
}

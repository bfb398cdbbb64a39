/*
 * Response of saveVariants, which carries only a success or error status.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

internal class SaveVariantsResponse(
    @SerializedName("status")
    val status: ResponseStatus
)

/*
 * Action JSON with a nullable url, which both parsers copy into PushAction.
 */
package ru.torbetra.appstore.services.base.push.data.dto

import com.google.gson.annotations.SerializedName

data class PushActionDto(
    @SerializedName("url") val url: String?
)

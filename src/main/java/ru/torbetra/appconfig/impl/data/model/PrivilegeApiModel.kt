/*
 * Privilege entry used by both summary fields of FeedConfigResponse, with banner and name text, a
 * required modal and an optional string-keyed picture map.
 */
package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

data class PrivilegeApiModel(
    @SerializedName("bannerText")
    val bannerText: String,

    @SerializedName("shortTitle")
    val shortTitle: String? = null,

    @SerializedName("privilegeName")
    val privilegeName: String,

    @SerializedName("modal")
    val modal: PrivilegeModalApiModel,

    @SerializedName("pictures")
    val pictures: Map<String, String>?
)

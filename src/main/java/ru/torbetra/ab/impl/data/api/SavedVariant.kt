/*
 * One record in the saveVariants body: the variant, its time and a url.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

internal class SavedVariant(
    @SerializedName("variant")
    val variant: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("url")
    val url: String = ""
)

package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

/**
 * One paragraph of a privilege modal; a key missing from the JSON yields null despite the
 * non-null type.
 */
class Paragraph(
    @SerializedName("text")
    val text: String
)

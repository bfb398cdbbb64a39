/*
 * Text and styling of one tab label. The colours and labelForm arrive as raw strings and are not
 * parsed here.
 */
package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

class TabLabel(
    @SerializedName("text")
    val text: String,

    @SerializedName("backgroundColor")
    val backgroundColor: String,

    @SerializedName("textColor")
    val textColor: String,

    @SerializedName("labelForm")
    val labelForm: String
)

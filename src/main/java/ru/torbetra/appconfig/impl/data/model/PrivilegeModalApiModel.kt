/*
 * Content of a privilege modal: a title, paragraphs in order and a button label.
 */
package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

class PrivilegeModalApiModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("paragraphs")
    val paragraphs: List<Paragraph>,

    @SerializedName("buttonText")
    val buttonText: String
)

/*
 * Maps JSON category and serviceDate to two strings; only the date is nullable.
 */
package ru.torbetra.network.legacy.user.passengers

import com.google.gson.annotations.SerializedName

data class MilitaryInfo(
        @SerializedName("category") val militaryCategoryDocumentType: String,
        @SerializedName("serviceDate") val militaryServiceStartDate: String?
)

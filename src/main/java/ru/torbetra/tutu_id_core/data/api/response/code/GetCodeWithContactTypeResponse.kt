/*
 * Gson-mapped response pairing the "lockIn" value with a contact type string.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than data class, so there is no generated equals or copy.
 */
class GetCodeWithContactTypeResponse(
    @SerializedName("lockIn")
    val timeToReRequestCode: Long,
    @SerializedName("contactType")
    val contactType: String

)

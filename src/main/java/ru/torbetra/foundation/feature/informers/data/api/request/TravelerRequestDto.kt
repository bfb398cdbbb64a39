/*
 * Holds one traveler for an informer request; only type is required, and birthDate is serialized
 * under the key birth_date.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TravelerRequestDto(
    val citizenship: String? = null,
    val age: Int? = null,
    @SerialName("birth_date")
    val birthDate: DateRequestDto? = null,
    val type: String
) {
    /**
     * Values for type; the constructor accepts any string.
     */
    companion object {
        const val TYPE_ADULT = "ADULT"
        const val TYPE_CHILD = "CHILD"
        const val TYPE_INFANT = "INFANT"
    }
}

/*
 * Sealed, Parcelable hierarchy of the contact a code goes to: an email or a phone, with phones
 * split into Russian and foreign. Every variant carries the raw contact string.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ContactType : Parcelable {

    val contact: String

    @Parcelize
    data class Email(override val contact: String) : ContactType

    sealed interface Phone : ContactType {
        @Parcelize
        data class Russian(override val contact: String) : Phone

        @Parcelize
        data class Foreign(override val contact: String) : Phone
    }
}

/*
 * Converts a core contact into its presentation type. It keeps the Russian/foreign phone split and
 * carries rawString over unchanged.
 */
package ru.torbetra.tutu_id_ui.domain.mapper

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

class ContactMapper @Inject constructor() {

    fun map(contact: Contact): ContactType = when (contact) {
        is Contact.Phone.Russian -> ContactType.Phone.Russian(contact.rawString)
        is Contact.Phone.Foreign -> ContactType.Phone.Foreign(contact.rawString)
        is Contact.Email -> ContactType.Email(contact.rawString)
    }
}

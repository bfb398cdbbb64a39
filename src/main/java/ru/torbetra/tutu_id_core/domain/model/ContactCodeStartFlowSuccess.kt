/*
 * Holds a successful flow start: the contact, the re-request wait and the flow.
 */
package ru.torbetra.tutu_id_core.domain.model

data class ContactCodeStartFlowSuccess(val contact: Contact, val timeToReRequestCode: Long, val flow: ContactCodeFlow)

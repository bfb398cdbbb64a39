/*
 * Outcome of a completed contact-code flow: token, account, contact, names, and an optional
 * add-phone flow.
 */
package ru.torbetra.tutu_id_core.domain.model

data class ContactCodeCompleteFlowSuccess(
    val accessToken: String,
    val accountId: String,
    val contact: Contact,
    val firstName: String,
    val lastName: String,
    val addPhoneFlow: LoginAddPhoneFlow?
)

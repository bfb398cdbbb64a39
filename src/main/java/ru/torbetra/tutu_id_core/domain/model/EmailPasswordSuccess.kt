/*
 * Holds a successful login's access token and account id, plus a LoginAddPhoneFlow that may be
 * null.
 */
package ru.torbetra.tutu_id_core.domain.model

data class EmailPasswordSuccess(
    val accessToken: String,
    val accountId: String,
    val addPhoneFlow: LoginAddPhoneFlow?,
)

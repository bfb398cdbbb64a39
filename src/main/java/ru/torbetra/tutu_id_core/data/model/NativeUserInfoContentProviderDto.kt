/*
 * User-info variant that carries only whether the native account is temporary for account
 * selection.
 */
package ru.torbetra.tutu_id_core.data.model

data class NativeUserInfoContentProviderDto(
    val isTemporaryForSelectAccount: Boolean,
) : UserTypeInfoContentProviderDto

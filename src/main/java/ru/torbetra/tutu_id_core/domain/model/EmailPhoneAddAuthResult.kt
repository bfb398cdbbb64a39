/*
 * Sealed marker type that places these add-auth results inside the AuthResult hierarchy.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthResult : AuthResult

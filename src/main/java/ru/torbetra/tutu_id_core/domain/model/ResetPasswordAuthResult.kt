/*
 * A marker with no members of its own that groups reset-password outcomes under AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthResult : AuthResult

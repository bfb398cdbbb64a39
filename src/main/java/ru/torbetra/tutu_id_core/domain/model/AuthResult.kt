/*
 * Sealed marker type; implementers must share this package and module.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthResult

/*
 * Sealed base type, so `when` over autologin results can be exhaustive.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TutuAppForAutologinResult

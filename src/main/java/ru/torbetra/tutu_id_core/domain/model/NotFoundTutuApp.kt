/*
 * A singleton TutuAppForAutologinResult case with no data, compared by identity.
 */
package ru.torbetra.tutu_id_core.domain.model

object NotFoundTutuApp : TutuAppForAutologinResult

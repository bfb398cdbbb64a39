/*
 * Shorthand for RepositoryResult over NativeLoginError and NativeLogin values.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias NativeLoginRepositoryResult = RepositoryResult<NativeLoginError, NativeLogin>

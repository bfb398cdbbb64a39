/*
 * Shorthand for a Result whose error side is always IdentityError.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias IdentityResult<T> = Result<T, IdentityError>

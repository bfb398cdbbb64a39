/*
 * Shorthand for RepositoryResult over LogoutError and Unit, so success carries no payload.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias LogoutRepositoryResult = RepositoryResult<LogoutError, Unit>

/*
 * Alias only: this result is any AuthResult, with no narrower type of its own.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias DelegationLinkToProfileResult = AuthResult

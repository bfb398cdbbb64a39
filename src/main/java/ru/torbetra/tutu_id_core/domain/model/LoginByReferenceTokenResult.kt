/*
 * Login by reference token returns the same result type as LoginResult.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias LoginByReferenceTokenResult = LoginResult

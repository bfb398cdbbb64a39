/*
 * Aliases the OAuth code result to String; both are the same type to the compiler.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias OauthCodeResult = String

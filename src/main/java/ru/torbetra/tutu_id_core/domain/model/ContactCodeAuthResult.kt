/*
 * Marker interface: contact-code authentication results count as a kind of AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

interface ContactCodeAuthResult : AuthResult

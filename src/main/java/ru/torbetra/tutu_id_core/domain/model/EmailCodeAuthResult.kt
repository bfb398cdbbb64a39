/*
 * Common parent of the start and completion results of email-code sign-in, placed under the wider
 * AuthResult hierarchy.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface EmailCodeAuthResult : AuthResult

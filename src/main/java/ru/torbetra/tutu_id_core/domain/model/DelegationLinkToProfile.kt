/*
 * Wraps a link string as its own type, which @JvmInline usually keeps a plain String at runtime.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class DelegationLinkToProfile(val value: String)

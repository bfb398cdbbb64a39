/*
 * Typed wrapper for a client page name, held inline as a bare String where the compiler can.
 */
package ru.torbetra.hotels_selection.contract

@JvmInline
value class ClientPage(val value: String)

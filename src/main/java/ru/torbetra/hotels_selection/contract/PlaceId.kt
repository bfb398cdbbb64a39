/*
 * Wraps a place id string in its own type, usually unboxed at runtime.
 */
package ru.torbetra.hotels_selection.contract

@JvmInline
value class PlaceId(val id: String)

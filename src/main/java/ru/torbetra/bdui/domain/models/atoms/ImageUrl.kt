/*
 * Wraps an image URL string as its own type, which the JVM inlines to the raw string where
 * possible.
 */
package ru.torbetra.bdui.domain.models.atoms

@JvmInline
value class ImageUrl(val value: String)

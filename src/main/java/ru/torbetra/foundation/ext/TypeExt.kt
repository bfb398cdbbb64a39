/*
 * Casting helpers: cast throws on a type mismatch, while castOrNull returns null.
 */
package ru.torbetra.foundation.ext

public inline fun <reified R> Any.cast(): R = this as R

public inline fun <reified R> Any.castOrNull(): R? = this as? R

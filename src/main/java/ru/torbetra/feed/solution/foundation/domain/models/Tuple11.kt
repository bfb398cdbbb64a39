/*
 * Holds eleven values of independent types in one immutable data class, giving equality, hashing
 * and positional destructuring.
 */
package ru.torbetra.feed.solution.foundation.domain.models

data class Tuple11<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J, out K>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val nine: I,
    val tenth: J,
    val eleventh: K,
)

/*
 * Runs a block only when both of two nullable arguments are non-null, returning null otherwise.
 */
package ru.torbetra.tutu_id_core.helpers

inline fun <T, V, R> dualLet(first: T?, second: V?, block: (T, V) -> R?): R? {
    return if (first != null && second != null) {
        block(first, second)
    } else {
        null
    }
}

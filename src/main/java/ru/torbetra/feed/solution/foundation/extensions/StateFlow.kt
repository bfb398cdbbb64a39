/*
 * Derives a StateFlow whose current value and emissions both come from applying transform to the
 * source.
 */
package ru.torbetra.feed.solution.foundation.extensions

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

inline fun <T1, R> StateFlow<T1>.mapState(crossinline transform: (value: T1) -> R): StateFlow<R> {
    // The first lambda recomputes transform from the source's current value each time it is
    // called, apart from the mapped flow.
    return DerivedStateFlow({ transform(value) }, map { transform(it) })
}

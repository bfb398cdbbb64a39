/*
 * Finds the elements with the smallest and largest keys in one pass.
 */
package ru.torbetra.feed.solution.foundation.extensions.collections

inline fun <T, R : Comparable<R>> Iterable<T>.minAndMaxByOrNull(selector: (T) -> R): Pair<T, T>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var minElem = iterator.next()
    // A single element is both min and max, and the selector is never called.
    if (!iterator.hasNext()) return Pair(minElem, minElem)
    var maxKey = selector(minElem)
    var minKey = selector(minElem)
    var maxElem = minElem
    do {
        val e = iterator.next()
        val key = selector(e)
        // Strict comparisons keep the first element among equal keys: for keys 3, 1, 3, 1 the pair
        // is (second element, first element).
        if (maxKey < key) {
            maxElem = e
            maxKey = key
        }
        if (minKey > key) {
            minElem = e
            minKey = key
        }
    } while (iterator.hasNext())
    return minElem to maxElem
}

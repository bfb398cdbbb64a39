package ru.torbetra.foundation.models.collections

/**
 * A non-empty collection of elements. Use it in cases where empty data is not supported.
 * */
public interface NonEmptyCollection<T> : Collection<T> {
    /**
     * Missed, use [first].
     * */
    @Deprecated("Is never null!", replaceWith = ReplaceWith("first()"), level = DeprecationLevel.ERROR)
    public fun firstOrNull(): T {
        // DeprecationLevel.ERROR stops calls from compiling; the default body spares
        // implementations from overriding it.
        throw IllegalAccessError()
    }

    /**
     * Missed, use [maxBy].
     * */
    @Deprecated("Is never null!", level = DeprecationLevel.ERROR)
    public fun <R : Comparable<R>> maxByOrNull(selector: (T) -> R): T {
        throw IllegalAccessError()
    }

    /**
     * @see kotlin.collections.List.maxBy
     * @param selector Function to return the value to be ordered.
     * @return The maximum element.
     */
    public fun <R : Comparable<R>> maxBy(selector: (T) -> R): T {
        val iterator = iterator()
        // Reached only if an implementation breaks the non-empty contract.
        if (!iterator.hasNext()) throw NullPointerException()
        var maxElem = iterator.next()
        // the selector is only invoked when there is something to compare
        if (iterator.hasNext()) {
            // For n elements the selector runs n times, once per element.
            var maxValue = selector(maxElem)
            while (iterator.hasNext()) {
                val e = iterator.next()
                val v = selector(e)
                // Strict comparison keeps the first of equal maxima: values 3, 5, 5 return the
                // element at index 1.
                if (maxValue < v) {
                    maxElem = e
                    maxValue = v
                }
            }
        }
        return maxElem
    }

    /**
     * Missed, use [minBy].
     * */
    @Deprecated("Is never null!", level = DeprecationLevel.ERROR)
    public fun <R : Comparable<R>> minByOrNull(selector: (T) -> R): T {
        throw IllegalAccessError()
    }

    /**
     * @see kotlin.collections.List.minBy
     * @param selector Function to return the value to be ordered.
     * @return The minimum element.
     */
    public fun <R : Comparable<R>> minBy(selector: (T) -> R): T {
        val iterator = iterator()
        if (!iterator.hasNext()) throw NullPointerException()
        var minElem = iterator.next()
        // the selector is only invoked when there is something to compare
        if (iterator.hasNext()) {
            var minValue = selector(minElem)
            while (iterator.hasNext()) {
                val e = iterator.next()
                val v = selector(e)
                // Strict comparison keeps the first of equal minima: values 4, 2, 2 return the
                // element at index 1.
                if (minValue > v) {
                    minElem = e
                    minValue = v
                }
            }
        }
        return minElem
    }
}

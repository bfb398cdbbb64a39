package ru.torbetra.foundation.models.collections.set

/**
 * Creates [NonEmptySet] from [head] followed by [t]
 */
fun <A> nonEmptySetOf(
    head: A,
    vararg t: A
): NonEmptySet<A> = NonEmptySetImpl(head, t.toSet())

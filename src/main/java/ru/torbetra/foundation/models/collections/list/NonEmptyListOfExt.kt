package ru.torbetra.foundation.models.collections.list

/**
 * Creates [NonEmptyList] from [head] followed by [t]
 */
fun <A> nonEmptyListOf(
    head: A,
    vararg t: A
): NonEmptyList<A> = NonEmptyListImpl(head, t.asList())

/*
 * Property form of NonEmptyRange.of, null for empty ranges.
 */
@file:JvmName("NonEmptyRangeKt")

package ru.torbetra.core.model

import kotlin.ranges.ClosedRange

val <T : Comparable<T>> ClosedRange<T>.nonEmptyOrNull: NonEmptyRange<T>?
    get() = NonEmptyRange.of(this)

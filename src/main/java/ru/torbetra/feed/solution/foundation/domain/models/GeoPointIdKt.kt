/*
 * Exposes the id as a NonEmptyString without a check, relying on createOrNull rejecting blank
 * input.
 */
@file:JvmName("GeoPointIdKt")

package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.NonEmptyString

val GeoPointId.nesValue get() = NonEmptyString.unsafeCreate(value)

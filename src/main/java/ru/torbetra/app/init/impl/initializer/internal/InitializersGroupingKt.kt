/*
 * Extension properties that read the fitting (true) and non-fitting (false) buckets of the map
 * from InitializersGrouping.group as non-empty lists, giving null when that bucket is absent.
 */
@file:JvmName("InitializersGroupingKt")

package ru.torbetra.app.init.impl.initializer.internal

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

internal val Map<Boolean, List<AppFeatureInitializer>>.doesNotFitConstraints
	get(): NonEmptyList<AppFeatureInitializer>? = get(false)?.toNonEmptyListOrNull()

internal val Map<Boolean, List<AppFeatureInitializer>>.fitConstraints
	get(): NonEmptyList<AppFeatureInitializer>? = get(true)?.toNonEmptyListOrNull()

/*
 * Splits initializers by whether the current process meets their constraints, and sends the split
 * to telemetry before returning it.
 */
package ru.torbetra.app.init.impl.initializer.internal

import javax.inject.Inject
import kotlin.collections.setOfNotNull
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppFeaturesInitializerTelemetry
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Группировуем инициализаторы. Инициализаторы, которые подходят с
 * текущим констрейнами содержим в списке по ключу true. Те, которые не
 * подходят по ключу false
 */
internal class InitializersGrouping @Inject constructor(
	private val systemEnvironment: SystemEnvironment,
	private val telemetry: AppFeaturesInitializerTelemetry,
) {

	private fun isFitConstraints(
		initializer: AppFeatureInitializer,
		runtimeConstraints: Set<InitializerConstraint>
	): Boolean {
		// An empty constraint set fits every process; otherwise all constraints must be present.
		// So {MAIN_PROCESS} fits a background main process with runtime set {MAIN_PROCESS}, while
		// {MAIN_PROCESS, FOREGROUND_PROCESS} does not.
		return initializer
			.constraints
			.takeIf { it.isNotEmpty() }
			?.all { it in runtimeConstraints }
			?: true
	}

	fun group(initializers: NonEmptyList<AppFeatureInitializer>): Map<Boolean, List<AppFeatureInitializer>> {
		// Each true flag from SystemEnvironment adds its constraint, so the set holds zero to two
		// entries.
		val runtimeConstraints = setOfNotNull(
			InitializerConstraint.MAIN_PROCESS.takeIf { systemEnvironment.isMainProcess },
			InitializerConstraint.FOREGROUND_PROCESS.takeIf { systemEnvironment.isForegroundProcess }
		)
		// groupBy leaves out a key with no members, so callers may find only one of true and
		// false.
		return initializers
			.groupBy { isFitConstraints(it, runtimeConstraints) }
			.also { telemetry.sendGroupingInfo(it, runtimeConstraints) }
	}
}

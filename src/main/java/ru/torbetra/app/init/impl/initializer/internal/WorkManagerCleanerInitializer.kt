/*
 * Startup initializer that runs WorkManagerCleaner.clean and returns success once it completes;
 * failures from the cleaner propagate.
 */
package ru.torbetra.app.init.impl.initializer.internal

import javax.inject.Inject
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.impl.workmanager.cleaner.WorkManagerCleaner

internal class WorkManagerCleanerInitializer @Inject constructor(
	private val wmCleaner: WorkManagerCleaner,
) : AppFeatureInitializer {

	/**
	 * Uses FOREGROUND_APP_PROCESS_CONSTRAINTS; InitializersGrouping counts it as fitting only when
	 * the process meets all of them.
	 */
	override val constraints: Set<InitializerConstraint>
		get() = InitializerConstraint.FOREGROUND_APP_PROCESS_CONSTRAINTS

	override val telemetryName: String = "work_manager_cleaner_initialization"

	override suspend fun initialize(): InitializationResult {
		wmCleaner.clean()
		return InitializationResult.Success
	}
}

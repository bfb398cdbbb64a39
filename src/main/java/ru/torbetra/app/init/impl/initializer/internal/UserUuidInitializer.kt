/*
 * Startup initializer that triggers user UUID generation through UserUuidGenerator and reports
 * success once that call returns; any exception from the generator propagates to the caller.
 */
package ru.torbetra.app.init.impl.initializer.internal

import java.time.Duration
import javax.inject.Inject
import kotlin.collections.setOf
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.identifiers.impl.user.UserUuidGenerator

internal class UserUuidInitializer @Inject constructor(
	private val userUuidGenerator: UserUuidGenerator
) : AppFeatureInitializer {

	override val timeout: Duration = Duration.ofSeconds(1)
	/**
	 * Restricted to processes whose runtime set includes MAIN_PROCESS, with a one-second timeout.
	 */
	override val constraints: Set<InitializerConstraint> = setOf(InitializerConstraint.MAIN_PROCESS)
	override val telemetryName: String = "user_uuid_initialization"

	override suspend fun initialize(): InitializationResult {
		userUuidGenerator.generateUserUuid()
		return InitializationResult.Success
	}
}

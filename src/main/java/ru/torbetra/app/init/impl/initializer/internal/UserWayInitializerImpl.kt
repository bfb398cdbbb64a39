/*
 * Startup initializer that sets up the UserWay analytics component. It builds a TutuAnalyticConfig
 * from the stored app config, application info, the cached user UUID and the platform name in
 * Extras. It then passes that config, with the application and services, to UserWayImpl.init. The
 * caller supplies Extras at creation through Dagger assisted injection, and the graph supplies the
 * rest.
 */
package ru.torbetra.app.init.impl.initializer.internal

import android.app.Application
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.collections.setOf
import kotlin.reflect.KClass
import ru.torbetra.analytics.impl.userway.UserWayImpl
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.api.initializer.common.AppConfigInitializer
import ru.torbetra.app.init.api.initializer.common.UserWayInitializer
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService

internal class UserWayInitializerImpl @AssistedInject constructor(
	@Assisted private val extras: Extras,
	private val configStorage: ConfigStorage,
	private val userUuidCache: UserUuidCache,
	private val authService: AuthService,
	private val applicationInfoProvider: ApplicationInfoProvider,
	private val application: Application,
	private val localeService: LocaleService
) : UserWayInitializer, AppFeatureInitializer {

	override val constraints: Set<InitializerConstraint>
		get() = InitializerConstraint.FOREGROUND_APP_PROCESS_CONSTRAINTS

	/**
	 * InitializerListValidator requires an AppConfigInitializer in the list, and all of that
	 * initializer's constraints must be within this one's.
	 */
	override val dependencies: Set<KClass<AppConfigInitializer>> =
		setOf(AppConfigInitializer::class)

	override val telemetryName: String = "user_way_initialization"

	override suspend fun initialize(): InitializationResult {
		// Inside with, batchSize, waitTime, tryLimit and retryTimeMillis are read from
		// userWayConfig.
		val config = with(configStorage.get().userWayConfig) {
			TutuAnalyticConfig.create(
				applicationVersion = applicationInfoProvider.applicationVersion,
				applicationType = applicationInfoProvider.product,
				sessionId = userUuidCache.userUuid.getOrEmpty(),
				packageSize = batchSize,
				uploadPeriodicTime = waitTime,
				tryLimit = tryLimit,
				retryTime = retryTimeMillis,
				platformName = extras.userWayPlatformName
			)
		}
		// authService and applicationInfoProvider are passed positionally as the fourth and fifth
		// arguments; authService is also bound as the token provider through its access-token
		// method.
		UserWayImpl.init(
			application = application,
			localeService = localeService,
			config = config,
			authService,
			applicationInfoProvider,
			authTokenProvider = authService::getTutuIdAccessTokenSync
		)
		return InitializationResult.Success
	}

	data class Extras(
		val userWayPlatformName: String
	)
}

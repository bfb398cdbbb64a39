package ru.torbetra.etrains.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AuthData
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.Stand
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrains.analytics.BaseTracker
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegate
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegate
import ru.torbetra.etrains.data.settings.Settings

/**
 * What the tickets and wizard solutions take from the app: analytics, auth data and status, the
 * theme, and the stand with its server.
 */
@Module
class WizardExternalModule {

    @Provides
    @Singleton
    fun provideAnalytic(statTracker: BaseTracker): Solution.Analytics = object : Solution.Analytics {
        override fun send(event: String, params: Map<String, String>) {
            statTracker.sendEvent(event, params)
        }
    }

    /**
     * Read on every access, so the solutions always get the current token and installation id.
     */
    @Provides
    @Singleton
    fun provideAuthDataProvider(tokenParamsAuthApiDelegate: TokenParamsAuthApiDelegate): AuthDataProvider =
        object : AuthDataProvider {
            override val authData: AuthData
                get() = tokenParamsAuthApiDelegate.getTokenParams().let { AuthData(it.accessToken, it.installationId) }
        }

    @Provides
    @Singleton
    fun provideAuthStatusProvider(authStatusApiDelegate: AuthStatusApiDelegate): AuthStatusProvider =
        object : AuthStatusProvider {
            override val isLoggedIn: Boolean
                get() = authStatusApiDelegate.isLoggedIn()
        }

    @Provides
    @Singleton
    fun provideThemeProvider(settings: Settings): ThemeProvider = object : ThemeProvider {
        override fun isDarkTheme(): Boolean = settings.isDarkTheme
    }

    @Provides
    @Singleton
    fun provideStandProvider(): StandProvider = object : StandProvider {
        override fun stand(): Stand = Stand.PROD
    }

    /**
     * The etrain gateway serves every stand, as in the app's server endpoints.
     */
    @Provides
    @Singleton
    fun provideServerProvider(): ServerProvider = object : ServerProvider {
        override fun getCurrentBaseUrl(stand: Stand): String = ETRAIN_GATEWAY_URL
    }

    private companion object {
        const val ETRAIN_GATEWAY_URL = "https://etrain-gateway.travel.example/"
    }
}

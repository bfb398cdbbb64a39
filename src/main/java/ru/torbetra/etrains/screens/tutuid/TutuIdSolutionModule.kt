/*
 * Wires the TutuId sign-in solution into a screen's Dagger graph. The provider methods adapt app
 * services (Settings for the theme, BaseTracker for analytics, the Context for the locale) to the
 * interfaces the solution expects. solutionFactory then gathers them, with the shared input flow
 * and output callback, into TutuIdSolutionDependencies. Screens push TutuIdSolutionInput values
 * into that flow and get TutuIdSolutionOutput through the callback, so the enclosing component
 * must bind both. Every binding is ScreenScope, so each is created once per screen component.
 */
package ru.torbetra.etrains.screens.tutuid

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Locale
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.etrains.analytics.BaseTracker
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_core.data.datasource.external.DefaultAuthServerProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionDependencies
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

@Module
class TutuIdSolutionModule {
    companion object {
        @Deprecated("")
        const val GOOGLE_CLIENT_ID =
            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    }

    @Provides
    @ScreenScope
    fun solutionFactory(
        analytics: Analytics,
        standProvider: StandProvider,
        serverProvider: ServerProvider,
        themeProvider: ThemeProvider,
        googleClientIdProvider: GoogleClientIdProvider,
        localeProvider: LocaleProvider,
        context: Context,
        tutuIdCoreApi: TutuIdCoreApi,
        startedPageProvider: StartedPageProvider,
        dispatchersProvider: DispatchersProvider,
        inputStream: MutableSharedFlow<TutuIdSolutionInput>,
        outputHandler: @JvmSuppressWildcards (TutuIdSolutionOutput) -> Unit,
    ): TutuIdSolutionFactory {
        // The core API and Context go to the factory directly, while all screen-level providers
        // travel bundled in TutuIdSolutionDependencies.
        return TutuIdSolutionFactory(
            tutuIdCoreApi,
            TutuIdSolutionDependencies(
                analytics,
                themeProvider,
                googleClientIdProvider,
                localeProvider,
                inputStream,
                startedPageProvider,
                outputHandler,
                dispatchersProvider,
            ),
            context,
        )
    }

    /**
     * The auth server comes from DefaultAuthServerProvider, not from app settings.
     */
    @Provides
    @ScreenScope
    fun provideServerProvider(): ServerProvider = DefaultAuthServerProvider()

    @Provides
    @ScreenScope
    fun provideStandProvider(): StandProvider =
        object : StandProvider {
            // Fixed to PROD, so every screen built from this graph uses the production stand
            // whatever the build.
            override fun stand(): Stand = Stand.PROD
        }

    @Provides
    @ScreenScope
    fun provideGoogleClientIdProvider(): GoogleClientIdProvider =
        GoogleClientIdProvider { GOOGLE_CLIENT_ID }

    @Provides
    @ScreenScope
    fun provideThemeProvider(settings: Settings): ThemeProvider =
        object : ThemeProvider {
            // The getter reads Settings on every access instead of caching, so a theme change made
            // after the provider was created is still seen.
            override val isDarkTheme: Boolean get() = settings.isDarkTheme()
        }

    @Provides
    @ScreenScope
    fun provideAnalytics(statTracker: BaseTracker): Analytics =
        object : Analytics {
            // Raw params pass through unchanged here, unlike in sendEvent, which turns typed
            // params into strings.
            override fun send(event: String, type: EventType, params: Map<String, Any>) {
                // Standard events go to BaseTracker. Funnel events go to FunnelTracker together
                // with the funnel's own type. Other types are not sent from this graph.
                when (type) {
                    EventType.Standard -> {
                        statTracker.sendEvent(event, params)
                    }

                    is EventType.Funnel -> {
                        // type.type is the identifier carried by the Funnel variant. FunnelTracker
                        // is called statically, not through the injected tracker.
                        FunnelTracker.sendEvent(event, params, type.type)
                    }

                    else -> Unit
                }
            }

            // Only Standard events are forwarded. Each AnalyticsParam is flattened to a String so
            // BaseTracker gets plain values, and the keys stay the same.
            override fun sendEvent(
                event: String,
                type: EventType,
                params: Map<String, AnalyticsParam>
            ) {
                // Array params are sent as "[a, b, c]"
                fun <T> mapToString(iterable: Iterable<T>): String =
                    iterable.joinToString(
                        separator = ", ",
                        prefix = "[",
                        postfix = "]",
                    )

                if (type == EventType.Standard) {
                    statTracker.sendEvent(event, params.mapValues {
                        // Example: an IntArray of 1, 2, 3 becomes "[1, 2, 3]" and an empty array
                        // becomes "[]". Any other param becomes the toString of its value.
                        when (val param = it.value) {
                            is AnalyticsParam.StringArray -> mapToString(param.value.asIterable())
                            is AnalyticsParam.IntArray -> mapToString(param.value.asIterable())
                            is AnalyticsParam.DoubleArray -> mapToString(param.value.asIterable())
                            is AnalyticsParam.LongArray -> mapToString(param.value.asIterable())
                            is AnalyticsParam.FloatArray -> mapToString(param.value.asIterable())
                            is AnalyticsParam.BooleanArray -> mapToString(param.value.asIterable())
                            else -> param.value.toString()
                        }
                    })
                }
            }
        }

    @Provides
    @ScreenScope
    fun provideLocaleProvider(context: Context): LocaleProvider =
        object : LocaleProvider {
            // Read from the current resources configuration on each access, so a locale change is
            // seen without recreating the provider.
            override val locale: Locale get() = context.resources.configuration.locale
        }

    @Provides
    @ScreenScope
    fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()
}

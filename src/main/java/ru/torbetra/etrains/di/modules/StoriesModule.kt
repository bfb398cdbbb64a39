/*
 * Supplies the stories feature to a screen-scoped Dagger graph. The core API is read from the
 * injected Context. The solution factory is built from services on the core component plus a
 * StoriesSolutionIO from this module. All three bindings carry @ScreenScope, so within one
 * component the IO instance given to the factory is the same one injected anywhere else.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.story.solution.StoriesFeatureCore
import ru.torbetra.story.solution.storiesFeatureCoreApi
import ru.torbetra.story.solution.StoriesSolutionDependencies
import ru.torbetra.story.solution.StoriesSolutionFactory
import ru.torbetra.story.solution.StoriesSolutionIO

@Module
internal class StoriesModule {

    @Provides
    @ScreenScope
    fun provideStoriesCoreApi(
        context: Context,
    ): StoriesFeatureCore.Api {
        return context.storiesFeatureCoreApi
    }

    @Provides
    @ScreenScope
    fun provideStoriesSolutionFactory(
        context: Context,
        solutionIO: StoriesSolutionIO,
    ): StoriesSolutionFactory {
        // Inside with, names such as analytics and serverConfig resolve on the core component, but
        // the local parameters context and solutionIO take precedence over any members with the
        // same names.
        with(getTutuCoreComponent(context)) {
            // The same serverTypeProvider object is cast to both StandProvider and
            // ServerTypeProvider, so it must implement both interfaces; otherwise this provision
            // fails with a ClassCastException.
            val dependencies = StoriesSolutionDependencies(
                analytics = analytics,
                dispatchersProvider = dispatchersProvider,
                context = context,
                standProvider = serverTypeProvider as StandProvider,
                serverConfig = serverConfig,
                solutionIO = solutionIO,
                okHttpClientFactory = okHttpClientFactory,
                abCampaignsManager = abCampaignsManager,
                serverTypeProvider = serverTypeProvider as ServerTypeProvider,
            )

            return StoriesSolutionFactory(storiesSolutionDependencies = dependencies)
        }
    }

    @Provides
    @ScreenScope
    fun provideStoriesSolutionIO(): StoriesSolutionIO {
        return StoriesSolutionIO()
    }
}

/*
 * Supplies the Analytics instance by taking it from the core component reached through the
 * Context, kept as one instance per singleton component.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.analytics.Analytics

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(context: Context): Analytics = context.getTutuCoreComponent().analytics

}

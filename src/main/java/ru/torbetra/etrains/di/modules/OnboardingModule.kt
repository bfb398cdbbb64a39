/*
 * Provides onboarding storage for screen-scoped components. A PreferencesDataSource reads and
 * writes the onboarding DataStore, and OnboardingStatusRepo is bound to OnboardingStatusRepoImpl.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.repos.OnboardingStatusRepoImpl
import ru.torbetra.etrains.domain.repo.OnboardingStatusRepo
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl

@Module
internal interface OnboardingModule {

    /**
     * The companion object holds the Provides method because this interface module itself declares
     * only abstract Binds methods.
     */
    companion object {

        @Provides
        @ScreenScope
        fun provideOnboardingPreferencesDataSource(context: Context): PreferencesDataSource {
            // Wraps the top-level onboarding DataStore, so every data source created here reads
            // the same preferences file.
            return PreferencesDataSourceImpl(context.etrainOnboardingDataStore)
        }
    }

    @Binds
    @ScreenScope
    fun bindOnboardingStatusRepo(impl: OnboardingStatusRepoImpl): OnboardingStatusRepo
}

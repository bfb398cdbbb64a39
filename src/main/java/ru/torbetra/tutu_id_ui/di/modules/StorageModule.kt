/*
 * Supplies a preferences data source backed by a DataStore file named social_network_storage.
 */
package ru.torbetra.tutu_id_ui.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl

@Module
internal class StorageModule {

    companion object {

        /**
         * The preferencesDataStore delegate sits in the companion so the process has a single
         * DataStore for this file; a second DataStore opened on the same name fails at runtime.
         */
        private val Context.socialNetworkDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "social_network_storage",
        )
    }

    /**
     * The injected Context decides where the file is stored.
     */
    @Provides
    @SolutionScope
    fun providesSocialNetworkPreferencesDataSource(
        context: Context
    ): PreferencesDataSource {
        return PreferencesDataSourceImpl(
            dataStore = context.socialNetworkDataStore
        )
    }
}

/*
 * Supplies the solution-wide singletons of the graph, all under SolutionScope: two Preferences
 * DataStore files, two SharedPreferences files, the Retrofit API, a WorkManager, a coroutine scope
 * and the Json instance. Json is central, because provideJson merges in the injected block
 * serializers and both persistent caches and the API converter use that same instance. Qualifiers
 * separate the bindings that share a type, so each consumer gets its own file.
 */
package ru.torbetra.bdui.di

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.create

import ru.torbetra.bdui.data.BduiAreaPositionsFetcherImpl
import ru.torbetra.bdui.data.api.BduiApi
import ru.torbetra.bdui.data.api.interceptors.BduiPermissionsHeaderInterceptor
import ru.torbetra.bdui.data.datasource.persistence.AppLaunchPersistentCache
import ru.torbetra.bdui.data.datasource.persistence.AreaPersistentCache
import ru.torbetra.bdui.data.datasource.persistence.SectionsPersistentCache
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.utils.FeatureCoroutineScope
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

@Module
interface BduiModule {

    /**
     * Exposes BduiAreaPositionsFetcherImpl as the graph's BduiRepo, one shared instance per
     * solution component.
     */
    @Binds
    @SolutionScope
    fun bindPositionsFetcher(impl: BduiAreaPositionsFetcherImpl): BduiRepo

    companion object {

        @Provides
        @SolutionScope
        fun provideAppLaunchPersistentCache(appPreferences: AppPreferences) =
            AppLaunchPersistentCache(appPreferences)

        /**
         * These strings are used as DataStore file names; distinct values keep section and area
         * data in separate files.
         */
        private const val KEY_SECTION_DATA_SOURCE = "KEY_SECTION_DATA_SOURCE"
        private const val KEY_AREA_DATA_SOURCE = "KEY_AREA_DATA_SOURCE"

        /**
         * The delegate holds a single DataStore per process for each name. DataStore requires this
         * because two active instances on one file fail, so each name is declared only here.
         */
        private val Context.sectionDataSource: DataStore<Preferences>
                by preferencesDataStore(name = KEY_SECTION_DATA_SOURCE)
        private val Context.areaDataSource: DataStore<Preferences>
                by preferencesDataStore(name = KEY_AREA_DATA_SOURCE)

        /**
         * Both data sources share the PreferencesDataSource type; without the qualifiers Dagger
         * would report a duplicate binding.
         */
        @Provides
        @SectionsDataSourceQualifier
        @SolutionScope
        fun provideSectionsDataSource(
            context: Context,
        ): PreferencesDataSource = PreferencesDataSourceImpl(context.sectionDataSource)

        @AreaDataSourceQualifier
        @Provides
        @SolutionScope
        fun provideAreaDataSource(
            context: Context,
        ): PreferencesDataSource = PreferencesDataSourceImpl(context.areaDataSource)

        @Provides
        @SolutionScope
        fun provideSectionsPersistentCache(
            json: Json,
            @SectionsDataSourceQualifier dataStore: PreferencesDataSource,
        ): SectionsPersistentCache {
            return SectionsPersistentCache(json, dataStore)
        }

        @Provides
        @SolutionScope
        fun provideAreaPersistentCache(
            json: Json,
            @AreaDataSourceQualifier dataStore: PreferencesDataSource,
        ): AreaPersistentCache {
            return AreaPersistentCache(json, dataStore)
        }

        @BlockVisibilityPrefsQualifier
        @SolutionScope
        @Provides
        fun provideBannersVisibilityPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("banners_visibility", Context.MODE_PRIVATE)

        @ModalAreaVisibilityPrefsQualifier
        @SolutionScope
        @Provides
        fun provideModalAreaVisibilityPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("modal_area_visibility", Context.MODE_PRIVATE)

        /**
         * Adds the permissions header interceptor to a copy of the shared client, so other users
         * of the base client don't get the header; the copy still shares its connection pool.
         */
        @Provides
        @SolutionScope
        fun provideBduiApi(
            okHttpClient: OkHttpClient,
            json: Json,
            serverTypeProvider: FoundationServerTypeProvider,
            context: Context,
        ): BduiApi {
            val finalOkClient = okHttpClient
                .newBuilder()
                .addInterceptor(BduiPermissionsHeaderInterceptor(context))
                .build()
            // Retrofit throws unless the base URL path ends with a slash; bodies are converted as
            // application/json with the shared Json.
            val retrofit =
                Retrofit.Builder().client(finalOkClient).baseUrl(serverTypeProvider.bduiUrl)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            return retrofit.create()
        }

        @Provides
        @SolutionScope
        fun provideWorkManager(context: Context): WorkManager {
            return WorkManager.getInstance(context)
        }

        @Provides
        @SolutionScope
        fun provideFeatureCoroutineScope(): FeatureCoroutineScope {
            // SupervisorJob keeps one failing child from cancelling the scope and its siblings.
            // Main.immediate runs work at once when already on the main thread. Nothing here
            // cancels the scope.
            val coroutineScope = CoroutineScope(
                Dispatchers.Main.immediate + SupervisorJob()
            )
            return FeatureCoroutineScope(coroutineScope)
        }

        @Provides
        @SolutionScope
        fun provideJson(blockSerializersModule: SerializersModule): Json = Json {
            ignoreUnknownKeys = true
            serializersModule = serializersModule + blockSerializersModule
            coerceInputValues = true
        }
    }
}

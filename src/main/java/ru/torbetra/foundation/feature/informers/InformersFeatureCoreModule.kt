/*
 * Wires the informers core graph: it binds the API and repository interfaces to their
 * implementations, and provides the mappers and a Retrofit service. The service uses the caller's
 * OkHttp client, the informers base URL from the server-type provider, and a JSON converter built
 * from the lenient Json instance below. Every binding here is a singleton within its component.
 */
package ru.torbetra.foundation.feature.informers

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.foundation.feature.informers.data.api.InformersApi
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper
import ru.torbetra.foundation.feature.informers.data.repo.InformerRepoImpl
import ru.torbetra.foundation.feature.informers.domain.repo.InformerRepo
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface InformersFeatureCoreModule {
  @Binds
  @Singleton
  public fun bindApi(impl: InformersFeatureCoreApiImpl): InformersFeature.CoreApi

  @Binds
  @Singleton
  public fun bindRepo(impl: InformerRepoImpl): InformerRepo

  public companion object {
    @Provides
    @Singleton
    public fun provideGeoTypeMapper(): GeoTypeMapper {
      return GeoTypeMapper()
    }

    @Provides
    @Singleton
    public fun provideInformerMapper(): InformerMapper {
      return InformerMapper()
    }

    @Provides
    @Singleton
    public fun provideNetworkApi(
      okHttpClient: OkHttpClient,
      serverTypeProvider: ServerTypeProvider
    ): InformersApi {
      // Retrofit requires the base URL to end with a slash; otherwise building throws.
      return Retrofit
        .Builder()
        .baseUrl(serverTypeProvider.informersUrl)
        .addConverterFactory(json.asConverterFactory(contentType = "application/json"
          .toMediaType()))
        .client(okHttpClient)
        .build()
        .create(InformersApi::class.java)
    }

    /**
     * Decoding is tolerant: unknown keys are skipped, missing nullable fields become null, and
     * invalid values fall back to defaults. When encoding, defaults are written out but null
     * fields are not.
     */
    private val json: Json = Json {
      ignoreUnknownKeys = true
      explicitNulls = false
      encodeDefaults = true
      coerceInputValues = true
    }
  }
}

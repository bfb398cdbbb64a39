/*
 * Builds a second Retrofit stack for the REST host. It provides a Retrofit qualified with the REST
 * name, a RestApiService created from it, and a proxy combining that service with
 * AuthApiInteractor. Both Retrofits share the same type and OkHttpClient, so the qualifier is what
 * tells Dagger which one each consumer gets.
 */
package ru.torbetra.etrains.di.modules

import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.etrains.data.api.rest.RestApiService
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxyImpl
import ru.torbetra.etrains.data.auth.AuthApiInteractor

@Module
class RestNetworkModule {

    /**
     * Same setup as the main Retrofit except for the base URL. Calls subscribe on the io scheduler
     * and bodies parse with Gson.
     */
    @Provides
    @Singleton
    @Named(REST)
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://rest.schedule-service.example")
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        )
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Must ask for the REST-qualified Retrofit; without the qualifier, Dagger would inject the
     * main API's Retrofit with the other base URL.
     */
    @Provides
    @Singleton
    fun provideRestApiService(@Named(REST) retrofit: Retrofit): RestApiService =
        retrofit.create(RestApiService::class.java)

    /**
     * The proxy receives the REST service created just above, paired with the shared
     * AuthApiInteractor.
     */
    @Provides
    @Singleton
    fun provideRestApiServiceProxy(
        authApiInteractor: AuthApiInteractor,
        restApiService: RestApiService
    ): RestApiServiceProxy =
        RestApiServiceProxyImpl(
            authApiInteractor,
            restApiService
        )
}

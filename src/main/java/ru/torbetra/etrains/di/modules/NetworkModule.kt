/*
 * Builds the main API stack. It provides an unqualified Retrofit on the shared OkHttpClient, the
 * ApiService created from that Retrofit, and a proxy that pairs the service with
 * AuthApiInteractor. Each binding is a Singleton, so all callers reuse one chain.
 */
package ru.torbetra.etrains.di.modules

import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.etrains.data.api.old.ApiService
import ru.torbetra.etrains.data.api.old.ApiServiceProxy
import ru.torbetra.etrains.data.api.old.ApiServiceProxyImpl
import ru.torbetra.etrains.data.auth.AuthApiInteractor

@Module
class NetworkModule {

    /**
     * Calls adapted to RxJava2 subscribe on the io scheduler by default, and bodies are parsed
     * with Gson. This binding has no qualifier, so it stays distinct from the REST-named Retrofit
     * that RestNetworkModule provides.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://www.schedule-service.example")
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        )
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    internal fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiServiceProxy(
        authApiInteractor: AuthApiInteractor,
        apiService: ApiService
    ): ApiServiceProxy = ApiServiceProxyImpl(authApiInteractor, apiService)
}

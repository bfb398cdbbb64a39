/*
 * Builds the push messaging chain. A Retrofit instance named push creates PushApiService, and
 * PushApiServiceProxyImpl pairs that service with AuthApiInteractor. PushRepo then receives the
 * proxy, the response mapper and PushTokenPref. Every binding is @Singleton, so one instance of
 * each link is shared across the component.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.etrains.data.auth.AuthApiInteractor
import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.messaging.BasePushRepo
import ru.torbetra.etrains.messaging.PushRepo
import ru.torbetra.etrains.messaging.api.PushApiService
import ru.torbetra.etrains.messaging.api.PushApiServiceProxy
import ru.torbetra.etrains.messaging.api.PushApiServiceProxyImpl

private const val PUSH = "push"

@Module
class PushRepoModule {

    /**
     * The push qualifier separates this Retrofit from the token one in TokenModule. Both use the
     * same OkHttpClient and base URL, yet Dagger keeps them as two separate singletons.
     */
    @Named(PUSH)
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Calls that return Rx types subscribe on the io scheduler unless the caller overrides it.
        return Retrofit.Builder()
                .baseUrl("https://user-api.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Singleton
    fun providePushApiService(@Named(PUSH) retrofit: Retrofit): PushApiService {
        return retrofit.create(PushApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePushApiServiceProxy(authApiInteractor: AuthApiInteractor, pushApiService: PushApiService): PushApiServiceProxy {
        return PushApiServiceProxyImpl(authApiInteractor, pushApiService)
    }

    @Provides
    @Singleton
    fun providesPushRepo(pushApiServiceProxy: PushApiServiceProxy, mapper: BasePushResponseMapper, pushTokenPref: PushTokenPref) : BasePushRepo {
        return PushRepo(pushApiServiceProxy, mapper, pushTokenPref)
    }
}

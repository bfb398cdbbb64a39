/*
 * Wires the token data path: a Retrofit instance named token creates TokenApiService, and
 * TokenRepoImpl combines that service with TokenPref. Each binding is @Singleton, so one Retrofit,
 * one service and one repo exist per component.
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

import ru.torbetra.etrains.data.repos.TokenRepo
import ru.torbetra.etrains.data.repos.TokenRepoImpl
import ru.torbetra.etrains.data.token.TokenApiService
import ru.torbetra.etrains.data.token.TokenPref

private const val TOKEN = "token"

@Module
class TokenModule {

    /**
     * The token qualifier keeps this Retrofit apart from other Retrofit bindings, such as the one
     * named push, which Dagger would otherwise reject as duplicates.
     */
    @Named(TOKEN)
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Calls that return Rx types subscribe on the io scheduler by default, so callers need not
        // add subscribeOn for network work.
        return Retrofit.Builder()
            .baseUrl("https://user-api.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(@Named(TOKEN) retrofit: Retrofit) : TokenApiService {
        return retrofit.create(TokenApiService::class.java)
    }

    @Provides
    @Singleton
    fun providesTokenRepo(tokenApiService: TokenApiService, tokenPref: TokenPref) : TokenRepo {
        return TokenRepoImpl(tokenApiService, tokenPref)
    }

}

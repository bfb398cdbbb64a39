/*
 * Builds an InstallationTokenProxy on a Retrofit API that uses the caller's OkHttp client and the
 * current user server URL.
 */
package ru.torbetra.network.impl.token

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.network.impl.auth.InstallationTokenProxyImpl

internal class InstallationTokenProxyFactoryImpl @Inject constructor(
    private val authService: AuthService,
    private val serverConfig: ServerConfig
) : InstallationTokenProxyFactory {

    /**
     * Each call reads currentUserServerUrl again and builds a new Retrofit instance. Its RxJava 2
     * adapter subscribes calls on the io scheduler, and its Gson converter is plain, without the
     * boolean deserializer used in InstallTokenServiceImpl.
     */
    override fun create(okHttpClient: OkHttpClient): InstallationTokenProxy {
        val api = Retrofit.Builder()
            .baseUrl(serverConfig.currentUserServerUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InstallationToken.Api::class.java)
        // The proxy receives the API together with AuthService.
        return InstallationTokenProxyImpl(api, authService)
    }

}

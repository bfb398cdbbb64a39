/*
 * Supplies the push server's data layer: @Binds entries for the mapper, repository and push
 * preferences store, plus providers that assemble PushApiService and InstallTokenService. Both
 * services receive AdditionalData, a description of the app build and device built from
 * ApplicationInfoProvider and android.os.Build. The three providers carry no scope, so Dagger runs
 * them again for each injection site, and ServerConfig addresses are read at that moment.
 */
package ru.torbetra.appstore.services.impl.di

import android.os.Build

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.impl.push.data.PushPreferencesDataSourceImpl
import ru.torbetra.appstore.services.impl.push.data.PushServiceRepoImpl
import ru.torbetra.appstore.services.impl.push.data.api.PushApiService
import ru.torbetra.appstore.services.impl.push.data.api.PushApiServiceImpl
import ru.torbetra.appstore.services.impl.push.data.mapper.PushServiceMapper
import ru.torbetra.appstore.services.impl.push.data.mapper.PushServiceMapperImpl
import ru.torbetra.appstore.services.impl.push.domain.repo.PushServiceRepo
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory

@Module
internal interface PushServiceDataModule {

    @Binds
    @Singleton
    fun bindPushServiceMapper(impl: PushServiceMapperImpl): PushServiceMapper

    @Binds
    @Singleton
    fun bindPushServiceRepo(impl: PushServiceRepoImpl): PushServiceRepo

    @Binds
    @Singleton
    fun bindPushPreferencesDataSource(impl: PushPreferencesDataSourceImpl): PushPreferencesDataSource

    companion object {

        /**
         * This service is pointed at currentPushApiUrl, while the install token service below uses
         * currentUserServerUrl, so the two hosts are set separately in ServerConfig.
         */
        @Provides
        fun providePushApiService(
            additionalData: AdditionalData,
            serverConfig: ServerConfig,
            authService: AuthService,
            installTokenService: InstallTokenService,
            userUuidCache: UserUuidCache,
            okHttpClientFactory: OkHttpClientFactory,
        ): PushApiService {
            return PushApiServiceImpl(
                baseAddress = serverConfig.currentPushApiUrl,
                additionalData = additionalData,
                authService = authService,
                installTokenService = installTokenService,
                userUuidCache = userUuidCache,
                okHttpClientFactory = okHttpClientFactory,
            )
        }

        @Provides
        fun provideInstallTokenService(
            additionalData: AdditionalData,
            serverConfig: ServerConfig,
            installTokenServiceFactory: InstallTokenServiceFactory
        ): InstallTokenService {
            // timeoutMs is in milliseconds, so 90_000L gives the token service a 90 second limit.
            return installTokenServiceFactory.create(
                additionalData = additionalData,
                server = serverConfig.currentUserServerUrl,
                timeoutMs = 90_000L
            )
        }

        @Provides
        fun provideAdditionalData(applicationInfoProvider: ApplicationInfoProvider): AdditionalData {

            // A fresh object is built for each request, so a change of the default locale reaches
            // only objects created after it. isO3Language gives the three-letter ISO 639 code, for
            // example eng for English or rus for Russian. It throws MissingResourceException when
            // the locale has no such code.
            return AdditionalData(
                applicationData = ApplicationData(
                    market = "1",
                    version = applicationInfoProvider.applicationVersion,
                    appCode = applicationInfoProvider.applicationCode,
                ),
                deviceData = DeviceData(
                    vendor = Build.MANUFACTURER,
                    modelName = Build.MODEL,
                    modelVersion = Build.MODEL,
                    osVersion = Build.VERSION.RELEASE,
                    timeZoneOffset = "",
                    locale = Locale.getDefault().isO3Language,
                    platform = "Android",
                )
            )
        }
    }

}

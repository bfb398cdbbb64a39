/*
 * Supplies the bindings for reading and writing shared account storages. The storage, content
 * resolver, mapper, URI parser and name creator interfaces are each bound to one implementation.
 * The companion object adds the platform AccountManager, a polymorphic Gson and the current time.
 * Both the content provider module and the sync worker module include this module, so each of
 * those components builds its own set of these singletons rather than sharing one set.
 */
package ru.torbetra.tutu_id_core.di

import android.accounts.AccountManager
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.time.Instant
import javax.inject.Named
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParserImpl
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuIdAppTypeToUriAuthorityConverter
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreatorImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl
import ru.torbetra.tutu_id_core.data.model.LoggedInUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.RuntimeTypeAdapterFactory
import ru.torbetra.tutu_id_core.data.model.UserTypeInfoContentProviderDto
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

@Module
internal interface TutuIdAccountStoragesDependenciesModule {

    @Binds
    @Singleton
    fun bindsTutuIdSharedAccountStorage(
        impl: TutuIdSharedAccountStorageImpl,
    ): TutuIdSharedAccountStorage

    @Binds
    @Singleton
    fun bindsTutuSharedContentResolver(
        impl: TutuSharedContentResolverImpl,
    ): TutuSharedContentResolver

    @Binds
    @Singleton
    fun bindsSystemSharedAccountStorage(
        impl: SystemSharedAccountStorageImpl,
    ): SystemSharedAccountStorage

    @Binds
    @Singleton
    fun bindsAppTypeToUriAuthorityConverter(
        impl: TutuIdAppTypeToUriAuthorityConverter,
    ): AppTypeToUriAuthorityConverter

    @Binds
    @Singleton
    fun bindsAccountInfoMapper(
        impl: TutuIdAccountInfoMapperImpl,
    ): TutuIdAccountInfoMapper

    @Binds
    @Singleton
    fun bindsAccountInfoContentProviderDtoMapper(
        impl: AccountInfoContentProviderDtoMapperImpl,
    ): AccountInfoContentProviderDtoMapper

    @Binds
    @Singleton
    fun bindsTutuIdContentProviderUriParser(
        impl: TutuIdContentProviderUriParserImpl,
    ): TutuIdContentProviderUriParser

    @Binds
    @Singleton
    fun bindsAccountNameCreator(
        impl: TutuIdAccountNameCreatorImpl,
    ): TutuIdAccountNameCreator

    companion object {
        @Provides
        @Singleton
        fun provideAccountManager(context: Context): AccountManager =
            AccountManager.get(context)

        /**
         * Consumers must ask for this Gson with the same qualifier name. Each factory ties one
         * base type to its two registered subtypes, so a field declared as the base type can be
         * written and read back as its concrete subtype.
         */
        @Named(DiQualifiers.TUTU_ID_ACCOUNT_STORAGES_GSON)
        @Singleton
        @Provides
        fun provideGsonForEntities(): Gson =
            GsonBuilder()
                .registerTypeAdapterFactory(
                    RuntimeTypeAdapterFactory.of(UserTypeInfoContentProviderDto::class.java)
                        .registerSubtype(NativeUserInfoContentProviderDto::class.java)
                        .registerSubtype(LoggedInUserInfoContentProviderDto::class.java)
                )
                .registerTypeAdapterFactory(
                    RuntimeTypeAdapterFactory.of(TutuIdAccountInfo.UserTypeInfo::class.java)
                        .registerSubtype(TutuIdAccountInfo.UserTypeInfo.Native::class.java)
                        .registerSubtype(TutuIdAccountInfo.UserTypeInfo.LoggedIn::class.java)
                ).create()

        /**
         * This binding has no scope, so every injection point gets a new Instant.now() taken when
         * that object is created, not when it later reads the value. A singleton holding it keeps
         * that first moment for its whole life.
         */
        @Named(DiQualifiers.CURRENT_TIME_INSTANT)
        @Provides
        fun provideCurrentInstant(): Instant = Instant.now()
    }
}

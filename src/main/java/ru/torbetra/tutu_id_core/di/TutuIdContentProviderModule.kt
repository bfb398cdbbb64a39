/*
 * Builds the content provider's graph. It pulls in the shared account storage bindings and adds
 * the accounts database, its data source and the entity mappers, each a singleton within the
 * component.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.database.AccountsDatabase
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasource
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasourceImpl
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoEntityMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.AppAuthInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.AppAuthInfoEntityMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.LoggedInUserInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.LoggedInUserInfoEntityMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.NativeUserInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.NativeUserInfoEntityMapperImpl

/**
 * Including the storages module lets the classes here depend on types such as AccountManager and
 * the named Gson without declaring them again.
 */
@Module(
    includes = [
        TutuIdAccountStoragesDependenciesModule::class,
    ]
)
internal interface TutuIdContentProviderModule {

    @Binds
    @Singleton
    fun bindsAccountsDatabaseDatasource(
        impl: AccountsDatabaseDatasourceImpl,
    ): AccountsDatabaseDatasource

    @Binds
    @Singleton
    fun bindsAccountInfoEntityMapper(
        impl: AccountInfoEntityMapperImpl,
    ): AccountInfoEntityMapper

    @Binds
    @Singleton
    fun bindsAppAuthInfoEntityMapper(
        impl: AppAuthInfoEntityMapperImpl,
    ): AppAuthInfoEntityMapper

    @Binds
    @Singleton
    fun bindsNativeUserInfoEntityMapper(
        impl: NativeUserInfoEntityMapperImpl,
    ): NativeUserInfoEntityMapper

    @Binds
    @Singleton
    fun bindsLoggedInUserInfoEntityMapper(
        impl: LoggedInUserInfoEntityMapperImpl,
    ): LoggedInUserInfoEntityMapper

    companion object {

        /**
         * One database object per component. It lives as long as the component that created it,
         * and a second component would create its own.
         */
        @Provides
        @Singleton
        fun provideDatabase(
            context: Context,
        ): AccountsDatabase = AccountsDatabase.Builder.build(context)
    }
}

/*
 * Binds each identifier interface to its implementation as a singleton-scoped binding, so every
 * injection of a given interface within one component reuses the same instance.
 */
package ru.torbetra.identifiers.impl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.identifiers.impl.advertising.FoundationAdvertisingIdProviderImpl
import ru.torbetra.identifiers.impl.user.InternalUserUuidCache
import ru.torbetra.identifiers.impl.user.UUIDProvider
import ru.torbetra.identifiers.impl.user.UUIDProviderImpl
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl
import ru.torbetra.identifiers.impl.user.UserUuidGenerator
import ru.torbetra.identifiers.impl.user.UserUuidGeneratorImpl

@Module
internal interface IdentifiersModule {

    /**
     * FoundationAdvertisingIdProviderImpl needs UserUuidCache, so this binding relies on the cache
     * binding below being present in the same graph.
     */
    @Binds @Singleton
    fun bindFoundationAdvertisingIdProvider(
        impl: FoundationAdvertisingIdProviderImpl
    ): AdvertisingIdProvider

    /**
     * Exposed through IdentifiersSetupApi.userUuidGenerator rather than the public API.
     */
    @Binds @Singleton
    fun bindUserUuidGenerator(
        impl: UserUuidGeneratorImpl
    ): UserUuidGenerator

    @Binds @Singleton
    fun bindUUIDProvider(
        impl: UUIDProviderImpl
    ): UUIDProvider

    /**
     * Both this public cache type and the internal one below resolve to UserUuidCacheImpl; each is
     * a separate scoped binding key.
     */
    @Binds @Singleton
    fun bindUserUuidCache(
        impl: UserUuidCacheImpl
    ): UserUuidCache

    /**
     * Internal alias of UserUuidCacheImpl for code inside this module that needs more than the
     * read-only view.
     */
    @Binds @Singleton
    fun bindInternalUserUuidCache(
        impl: UserUuidCacheImpl
    ): InternalUserUuidCache
}

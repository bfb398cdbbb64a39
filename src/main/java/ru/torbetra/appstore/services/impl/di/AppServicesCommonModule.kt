/*
 * Tells Dagger to serve every GoogleStoreServicesFeatureFlagsProvider request with
 * GoogleStoreServicesFeatureFlagsProviderImpl, kept as one shared instance per component because
 * the binding carries @Singleton.
 */
package ru.torbetra.appstore.services.impl.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.appstore.services.google.featureflag.GoogleStoreServicesFeatureFlagsProvider
import ru.torbetra.appstore.services.impl.di.featureflag.GoogleStoreServicesFeatureFlagsProviderImpl

@Module
internal interface AppServicesCommonModule {

    @Binds
    @Singleton
    fun bindAppStoreServicesFeatureFlagsProvider(
        impl: GoogleStoreServicesFeatureFlagsProviderImpl,
    ): GoogleStoreServicesFeatureFlagsProvider
}

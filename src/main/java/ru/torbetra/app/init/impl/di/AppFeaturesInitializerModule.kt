/*
 * Dagger module that maps the public initializer interfaces to their internal implementations.
 * Wherever the graph requests one of these interfaces, it injects the matching implementation
 * class instead.
 */
package ru.torbetra.app.init.impl.di

import dagger.Binds
import dagger.Module
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.api.initializer.common.AbCampaignsInitializer
import ru.torbetra.app.init.api.initializer.common.AbCampaignsPreInitializer
import ru.torbetra.app.init.api.initializer.common.AppConfigInitializer
import ru.torbetra.app.init.impl.initializer.builder.AppFeaturesInitializerBuilderImpl
import ru.torbetra.app.init.impl.initializer.internal.AbCampaignsInitializerImpl
import ru.torbetra.app.init.impl.initializer.internal.AbCampaignsPreInitializerImpl
import ru.torbetra.app.init.impl.initializer.internal.AppConfigInitializerImpl

@Module
internal interface AppFeaturesInitializerModule {

    /**
     * Lets the component's builder property resolve to AppFeaturesInitializerBuilderImpl.
     */
    @Binds
    fun bindInitializerBuilder(
        impl: AppFeaturesInitializerBuilderImpl,
    ): AppFeaturesInitializerBuilder

    @Binds
    fun bindAppConfigInitializer(
        impl: AppConfigInitializerImpl,
    ): AppConfigInitializer

    @Binds
    fun bindAbCampaignsInitializer(
        impl: AbCampaignsInitializerImpl,
    ): AbCampaignsInitializer

    /**
     * Kept as a separate type from AbCampaignsInitializer so each can be injected with its own
     * implementation.
     */
    @Binds
    fun bindAbCampaignsPreInitializer(
        impl: AbCampaignsPreInitializerImpl,
    ): AbCampaignsPreInitializer
}

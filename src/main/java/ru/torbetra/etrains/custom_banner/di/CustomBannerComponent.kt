/*
 * Singleton-scoped Dagger component that builds the banner feature from CustomBannerModule and
 * externally supplied dependencies.
 */
package ru.torbetra.etrains.custom_banner.di

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [CustomBannerModule::class],
    dependencies = [CustomBannerDependencies::class]
)
internal interface CustomBannerComponent : CustomBannerApi {

    companion object {
        /**
         * Only the dependencies object is passed; Dagger creates the module itself.
         */
        fun build(dependencies: CustomBannerDependencies): CustomBannerComponent =
            DaggerCustomBannerComponent
                .builder()
                .customBannerDependencies(dependencies)
                .build()
    }
}

/*
 * Dagger component that exposes CustomBannerApi, wired by CustomBannerModule and fed by one
 * CustomBannerDependencies instance. Its @Singleton scope matches the scoped bindings in the
 * module.
 */
package ru.torbetra.custom_banner.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CustomBannerModule::class], dependencies = [CustomBannerDependencies::class])
interface CustomBannerComponent : CustomBannerApi {

    companion object {
        fun build(dependencies: CustomBannerDependencies): CustomBannerComponent {
            return DaggerCustomBannerComponent
                .builder()
                .customBannerDependencies(dependencies)
                .build()
        }
    }
}

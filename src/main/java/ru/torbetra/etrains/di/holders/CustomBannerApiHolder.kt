/*
 * Builds the custom banner feature API once, on first access to CustomBannerApiHolder, using
 * objects from App.component.
 */
package ru.torbetra.etrains.di.holders

import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.etrains.custom_banner.di.CustomBannerComponent
import ru.torbetra.etrains.custom_banner.di.CustomBannerDependencies

object CustomBannerApiHolder {
    /**
     * The initializer reads App.component immediately, so App.component must be set up before
     * first access.
     */
    val api: CustomBannerApi = CustomBannerComponent.build(
        dependencies = CustomBannerDependencies(
            context = App.component.provideContext(),
            themeProvider = App.component.provideThemeProvider(),
            customBannerDataProvider = App.component.customBannerDataProvider
        )
    )
}

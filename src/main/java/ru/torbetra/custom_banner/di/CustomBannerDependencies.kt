/*
 * Holder for the outside objects the component needs. Dagger reads its getters, which is how
 * Context reaches the database provider and the data provider reaches CustomBannerRepoImpl.
 */
package ru.torbetra.custom_banner.di

import android.content.Context
import ru.torbetra.custom_banner.data.external.CustomBannerDataProvider
import ru.torbetra.etrain_foundation.ThemeProvider

class CustomBannerDependencies(
    val context: Context,
    val themeProvider: ThemeProvider,
    val customBannerDataProvider: CustomBannerDataProvider
)

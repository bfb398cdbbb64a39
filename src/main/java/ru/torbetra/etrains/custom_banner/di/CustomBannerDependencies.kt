/*
 * Holder for outside objects; Dagger reads its properties as providers of Context, ThemeProvider
 * and CustomBannerDataProvider.
 */
package ru.torbetra.etrains.custom_banner.di

import android.content.Context

import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider

class CustomBannerDependencies(
    val context: Context,
    val themeProvider: ThemeProvider,
    val customBannerDataProvider: CustomBannerDataProvider
)

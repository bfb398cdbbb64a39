/*
 * Qualifier for the SharedPreferences file named banners_visibility in BduiModule.
 */
package ru.torbetra.bdui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BlockVisibilityPrefsQualifier

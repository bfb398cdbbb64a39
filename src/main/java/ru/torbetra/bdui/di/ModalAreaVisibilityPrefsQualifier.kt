/*
 * Qualifier for the SharedPreferences file named modal_area_visibility in BduiModule.
 */
package ru.torbetra.bdui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ModalAreaVisibilityPrefsQualifier

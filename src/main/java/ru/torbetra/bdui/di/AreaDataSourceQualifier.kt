/*
 * Qualifier marking the PreferencesDataSource backed by the area DataStore file.
 */
package ru.torbetra.bdui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AreaDataSourceQualifier

/*
 * Qualifier marking the PreferencesDataSource backed by the sections DataStore file.
 */
package ru.torbetra.bdui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SectionsDataSourceQualifier

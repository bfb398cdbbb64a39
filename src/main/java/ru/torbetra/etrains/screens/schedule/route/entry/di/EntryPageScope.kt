/*
 * Scope annotation that keeps one instance of each scoped binding per entry-page component.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EntryPageScope

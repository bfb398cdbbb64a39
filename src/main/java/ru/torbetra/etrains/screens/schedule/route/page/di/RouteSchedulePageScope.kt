/*
 * Dagger scope annotation that marks bindings kept once per RouteSchedulePageComponentNew
 * instance.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(
    AnnotationRetention.RUNTIME,
)
annotation class RouteSchedulePageScope

/*
 * Dagger scope; a binding annotated with it lives once per scoped component.
 */
package ru.torbetra.tutu_onboarding

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScope

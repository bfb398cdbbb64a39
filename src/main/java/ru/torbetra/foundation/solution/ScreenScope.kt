/*
 * Declares ScreenScope, a javax.inject scope annotation retained at runtime.
 */
package ru.torbetra.foundation.solution

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope

/*
 * Custom Dagger scope, retained at runtime, for bindings cached per component instance.
 */
package ru.torbetra.etrains.screens.wizard

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WizardActivityScope

/*
 * Declares a javax.inject scope annotation, retained at runtime, for scoped bindings.
 */
package ru.torbetra.foundation.solution

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SolutionScope

/*
 * javax.inject scope annotation, retained at runtime, for marking scoped bindings.
 */
package ru.torbetra.etrain_foundation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SolutionScope

package ru.torbetra.foundation.utils

/**
 * Annotates function that has some specific debug functionality that
 * should be used only inside debug mode. Marked as information for developer that
 * this component has some debug configuration method
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugModeFunctions()

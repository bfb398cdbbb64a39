package ru.torbetra.kite.annotation

/**
 * An annotation that marks experimental API that is not feature-stable neither source compatible between different
 * versions of the library.
 */
@Retention(value = AnnotationRetention.BINARY)
public annotation class ExperimentalKiteApi

package ru.torbetra.kite.annotation

/**
 * Application marked with [DelicateKiteApi] requires thorough reading and understanding of related documentation.
 * Usages of such API might not be safe in general or there are non-obvious catches that lead to hard-to-debug problems
 * and should be avoided when possible.
 */
@Retention(value = AnnotationRetention.BINARY)
public annotation class DelicateKiteApi

package ru.torbetra.kite.annotation

/**
 * This annotation marks basic declarations that are **stable**.
 */
@Retention(value = AnnotationRetention.BINARY)
public annotation class BasicKiteApi

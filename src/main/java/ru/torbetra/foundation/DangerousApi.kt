package ru.torbetra.foundation

/**
 * Аннотация для пометки опасного апи
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
public annotation class DangerousApi

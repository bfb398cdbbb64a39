package ru.torbetra.foundation

/**
 * Помечает методы, которые следует использовать только внутри object
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
public annotation class UseOnlyInObject

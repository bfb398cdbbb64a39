package ru.torbetra.tutu_id_core.helpers

/**
 * Аннотация для пометки классов, у которых есть несколько flavour версий.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
internal annotation class HasMultipleFlavoursVersion

package ru.torbetra.performance.api.annotation

/**
 * Помечает класс фрагмента как цель для замера метрик запуска.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StartupMetricTargetFragment

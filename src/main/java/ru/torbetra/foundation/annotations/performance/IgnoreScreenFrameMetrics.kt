package ru.torbetra.foundation.annotations.performance

/**
 * Помечает экран, подлежащий исключению из метрик кадров (slow / frozen)
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IgnoreScreenFrameMetrics

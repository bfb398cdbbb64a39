package ru.torbetra.commontools.api.app

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Помечает методы, у которых не всегда верная логика и их предназначени -
 * быть реализацией для более высокоуровневых методов, которые как раз
 * правильно их применяют.
 */
@Retention(value = AnnotationRetention.BINARY)
@MustBeDocumented
annotation class DirectUsageProhibited(
// some kind of empty annotation for highlight methods with prohibited usage cases
)

@file:JvmName("SuspendFlowRepeaterKt")

package ru.torbetra.tutu_id_core.helpers

/**
 * Расширение для [SuspendFlowRepeater], чтобы вернуть результат вызова переданной в [SuspendFlowRepeater]
 * функции, либо если повторитель не был передан, то вернуть результат вызова переданной функции
 *
 * @return результат вызова повторяемой функции / функции регистрации ошибки
 * */
internal suspend fun <T> SuspendFlowRepeater<T>?.repeatOrError(
    errorHandler: suspend () -> T
): T {
    // Without a repeater, the error handler runs at once with no retries.
    return this?.repeat(errorHandler) ?: errorHandler()
}

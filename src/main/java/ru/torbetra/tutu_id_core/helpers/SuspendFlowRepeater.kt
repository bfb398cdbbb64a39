package ru.torbetra.tutu_id_core.helpers

/**
 * Вспомогательный класс для неоднократного вызова переданной функции
 *
 * @param repeatFunction функция, котороая будет повторяться
 * @param maxErrorCount сколько раз повторить ее вызов
 *
 * @property errorCounter количество попыток вызова. При превышении maxErrorCount значение возвращается
 * на 0.
 * */
internal class SuspendFlowRepeater<T>(
    private val repeatFunction: suspend () -> T,
    private val maxErrorCount: Int = 2
) {
    private var errorCounter = 0

    /**
     * Функция для запуска повторения метода
     *
     * @param errorHandler функция, которая будет вызвана в случае, если ошибка достигнута количества
     * повторов
     * */
    suspend fun repeat(errorHandler: suspend () -> T): T {
        // The counter grows before the check. With maxErrorCount 2, calls one and two repeat, and
        // call three runs errorHandler and resets.
        return if (++errorCounter <= maxErrorCount) {
            repeatFunction()
        } else {
            errorCounter = 0
            errorHandler()
        }
    }

    fun reset() {
        errorCounter = 0
    }
}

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

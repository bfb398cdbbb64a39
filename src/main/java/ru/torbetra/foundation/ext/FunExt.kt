package ru.torbetra.foundation.ext

/**
 * Выполнит блок если оба параметра не равны null
 * [block] - вызывается с ненулевыми значениями параметров
 *
 * @return возвращает результат блока либо null
 */
inline fun <T: Any, T2: Any, R> let(prop1: T?, prop2: T2?, block: (T, T2) -> R): R? {
    // A null result can also come from block itself when R is nullable.
    return if (prop1 != null && prop2 != null)
        block(prop1, prop2)
    else
        null
}

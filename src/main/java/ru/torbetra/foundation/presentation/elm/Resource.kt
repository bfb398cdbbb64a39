package ru.torbetra.foundation.presentation.elm

/**
 * Обертка для результата запроса, где
 * [Loading] — идет загрузка
 * [Data] — данные загружены
 * [Error] — при загрузке случилась ошибка
 */
sealed interface Resource<out T> {
    data class Data<T>(val data: T) : Resource<T>
    /**
     * Boxed whenever it is used as a Resource, since it implements an interface.
     */
    @JvmInline
    value class Error(val error: Throwable) : Resource<Nothing>
    data object Loading : Resource<Nothing>
}

package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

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

/**
 * Emits Loading first, then Data per event; a source failure becomes a final Error, while
 * downstream collector exceptions still propagate.
 */
fun <Event> Flow<Event>.asResource(): Flow<Resource<Event>> = flow {
    this@asResource
        // Loading and Error go straight to the outer collector, bypassing the Data mapping
        .onStart { this@flow.emit(Resource.Loading) }
        .map { Resource.Data(it) }
        .catch { this@flow.emit(Resource.Error(it)) }
        .collect(this@flow::emit)
}

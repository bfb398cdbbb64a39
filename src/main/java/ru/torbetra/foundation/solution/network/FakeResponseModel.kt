package ru.torbetra.foundation.solution.network

/**
 * Fake response that also carries a typed model; getFakeResponseModel serializes its JSON text
 * from this model.
 */
interface FakeResponseModel<T> : FakeResponse {
    /**
     * Данные, которые должен быть возвращены вместо ответа на запрос выполняемый на сервер
     */
    val dataModel: T
}

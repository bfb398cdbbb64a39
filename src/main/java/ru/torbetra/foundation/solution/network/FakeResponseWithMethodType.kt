package ru.torbetra.foundation.solution.network

/**
 * Подменные данные, с указанием метода запроса
 */
interface FakeResponseWithMethodType : FakeResponse {
    /**
     * тип метода запроса
     */
    val methodType: FakeResponseMethodType
}

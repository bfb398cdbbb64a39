package ru.torbetra.foundation.solution.network

/**
 * Подменные данные, с указанием кода ответа
 */
interface FakeResponseWithCode : FakeResponse {
    /**
     * код ответа от сервера
     */
    val responseCode: Int
}

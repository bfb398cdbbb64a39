package ru.torbetra.foundation.solution.network

/**
 * Файл с данными, который должен быть возвращен вместо ответа на запрос выполняемый на сервер.
 */
interface FakeResponseFile : FakeResponse {
    /**
     * название файла, который лежит в assets проекта
     */
    val filename: String
}

/*
 * Request methods keying the fake registry; UNSPECIFIED is the default.
 */
package ru.torbetra.foundation.solution.network

/**
 * Тип метода запроса
 */
enum class FakeResponseMethodType {
    UNSPECIFIED,
    GET,
    PUT,
    POST,
    DELETE,
    PATCH,
    HEAD,
    OPTIONS,
    TRACE,
    CONNECT
}

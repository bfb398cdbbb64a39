package ru.torbetra.telemetry.data.api.models

/** Тип сбоя при вызове API. */
enum class ApiCallError {
    NETWORK,
    UNKNOWN;
}

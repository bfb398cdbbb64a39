/*
 * Fixes the error type of both generic suspension results to ClientIdError.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias ClientIdSuspensionResult<TSuccess> = SuspensionResult<TSuccess, ClientIdError>

typealias ClientIdSuspensionResultOrCancelled<TSuccess> = SuspensionResultOrCancelled<TSuccess, ClientIdError>

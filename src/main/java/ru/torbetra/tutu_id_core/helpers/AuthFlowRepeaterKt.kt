@file:JvmName("AuthFlowRepeaterKt")

package ru.torbetra.tutu_id_core.helpers

/**
 * Same value as the default maxErrorCount of AuthFlowRepeaterImpl.
 */
private const val DEFAULT_MAX_ERROR_COUNT = 2

/*
 * Solution failures split by source: key storage or signature, each carrying a string, or else any
 * other Throwable.
 */
package ru.torbetra.tutu_id_core.data.model

sealed interface SolutionError {
    @JvmInline
    value class KeyStorage(val value: String) : SolutionError

    @JvmInline
    value class Signature(val value: String) : SolutionError

    @JvmInline
    value class Unknown(val throwable: Throwable) : SolutionError
}

/*
 * Root sealed type that AuthByApp and AuthBySocial extend; Unknown holds a description.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthType {
    data class Unknown(val description: String) : AuthType
}

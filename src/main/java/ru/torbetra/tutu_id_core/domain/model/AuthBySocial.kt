/*
 * Lists social sign-in providers; Unknown carries a free-text description for any other.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthBySocial : AuthType {
    object Vk : AuthBySocial

    object Ok : AuthBySocial

    object Google : AuthBySocial

    data class Unknown(val description: String) : AuthBySocial
}

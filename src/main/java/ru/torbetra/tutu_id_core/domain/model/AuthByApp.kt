/*
 * Lists in-app sign-in methods as singleton subtypes of AuthType.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthByApp : AuthType {
    object EmailAndPassword : AuthByApp

    object EmailByCode : AuthByApp

    object Reference : AuthByApp

    object Native : AuthByApp
}

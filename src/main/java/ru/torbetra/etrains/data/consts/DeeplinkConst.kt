/*
 * Constant holding the custom-scheme deeplink URI for the auth route.
 */
package ru.torbetra.etrains.data.consts

object DeeplinkConst {
    const val AUTH_DEEPLINK = "tutuetrainapp://auth"
}

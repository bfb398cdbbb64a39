/*
 * Everything the web component needs from outside: application info, the auth service and the user
 * UUID cache, grouped by supplying module.
 */
package ru.torbetra.web

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService

interface WebApiDependencies {

    // common-tools
    val appInfoProvider: ApplicationInfoProvider

    // network
    val authService: AuthService

    // identifiers
    val userUuidCache: UserUuidCache
}

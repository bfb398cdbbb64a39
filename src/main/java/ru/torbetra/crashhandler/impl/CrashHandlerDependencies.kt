/*
 * Holds the user UUID cache and app info provider that the crash handler component factory
 * receives.
 */
package ru.torbetra.crashhandler.impl

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.identifiers.api.user.UserUuidCache

class CrashHandlerDependencies(
    val userUuidCache: UserUuidCache,
    val appInfoProvider: ApplicationInfoProvider,
)

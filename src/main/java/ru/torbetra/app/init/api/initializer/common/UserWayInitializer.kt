/*
 * Marker subtype of AppFeatureInitializer that declares no members of its own.
 */
package ru.torbetra.app.init.api.initializer.common

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer

interface UserWayInitializer : AppFeatureInitializer

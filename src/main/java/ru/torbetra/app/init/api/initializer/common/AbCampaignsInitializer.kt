/*
 * Marker subtype of AppFeatureInitializer, bound to its implementation by Dagger.
 */
package ru.torbetra.app.init.api.initializer.common

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer

interface AbCampaignsInitializer : AppFeatureInitializer

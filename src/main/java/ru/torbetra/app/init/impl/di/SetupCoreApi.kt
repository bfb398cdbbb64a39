/*
 * Merges the core component's public API with the A/B campaigns, app config and identifiers setup
 * APIs.
 */
package ru.torbetra.app.init.impl.di

import ru.torbetra.ab.impl.AbCampaignsSetupApi
import ru.torbetra.appconfig.impl.AppConfigSetupApi
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.identifiers.impl.IdentifiersSetupApi

interface SetupCoreApi : TutuCoreComponent,
    AbCampaignsSetupApi,
    AppConfigSetupApi,
    IdentifiersSetupApi

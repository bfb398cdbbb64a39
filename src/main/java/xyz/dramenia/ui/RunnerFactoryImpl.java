package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.api.network.entities.Targeting;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Implementation of {@link RunnerFactory} that takes its dependencies from {@link RunnerProviders}.
 */
public final class RunnerFactoryImpl implements RunnerFactory {
    public final RunnerProviders providers;

    public RunnerFactoryImpl(RunnerProviders providers) {
        this.providers = providers;
    }

    /**
     * Campaign, event key, targeting and attributes come from the caller; everything else is fetched from
     * the providers on every call.
     */
    @Override
    public CampaignRunner create(Campaign campaign, String eventKey, Targeting targeting,
                                  Extras attributes) {
        // Get input dependencies from providers
        ApiClient apiClient = providers.apiClientProvider.get();
        // Argument order below must match the CampaignRunner constructor; counterMap and jobMap
        // differ only in value type.
        ConfigState settings = providers.settingsProvider.get();
        LogEvents logEvents = providers.logEventsProvider.get();
        CoroutineScope scope = providers.scopeProvider.get();
        Map<String, Integer> counterMap = providers.counterMapProvider.get();
        Map<String, Job> jobMap = providers.jobMapProvider.get();

        // Invoke the actual constructor with all dependencies
        return new CampaignRunner(campaign, eventKey, targeting, attributes, apiClient, settings, logEvents, scope, counterMap, jobMap);
    }
}

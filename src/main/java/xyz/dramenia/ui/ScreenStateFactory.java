/*
 * Dagger factory that builds a new CampaignHandler on every get() and fills its eight fields by
 * assignment instead of through constructor arguments. Each dependency is fetched from its
 * provider at that moment, so sharing depends on how those providers were created. The handler is
 * returned only after every field is set.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenStateFactory implements Factory<CampaignHandler> {
    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<LogEvents> logEventsProvider;

    public final Provider<QueueManager> queueManagerProvider;

    public final Provider<Map<String, Campaign>> campaignsProvider;

    public final Provider<EventTracker> trackerProvider;

    public final Provider<CampaignFinishListener> campaignFinishListenerProvider;

    public final Provider<AttributeMap> attributeMapProvider;

    public final Provider<ConfigState> settingsProvider;

    /**
     * The scope provider comes last in this parameter list but is declared first among the fields.
     * Callers must pass the arguments in this parameter order.
     */
    public ScreenStateFactory(
            Provider<LogEvents> logEventsProvider,
            Provider<QueueManager> queueManagerProvider,
            Provider<Map<String, Campaign>> campaignsProvider,
            Provider<EventTracker> trackerProvider,
            Provider<CampaignFinishListener> campaignFinishListenerProvider,
            Provider<AttributeMap> attributeMapProvider,
            Provider<ConfigState> settingsProvider,
            Provider<CoroutineScope> scopeProvider
    ) {
        this.logEventsProvider = logEventsProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.campaignsProvider = campaignsProvider;
        this.trackerProvider = trackerProvider;
        this.campaignFinishListenerProvider = campaignFinishListenerProvider;
        this.attributeMapProvider = attributeMapProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CampaignHandler get() {
        CampaignHandler modelInstance = new CampaignHandler();
        modelInstance.logEvents = logEventsProvider.get();
        modelInstance.queueManager = queueManagerProvider.get();
        modelInstance.campaigns = campaignsProvider.get();
        // The field names differ from the dependency types: the event tracker goes into the
        // listener field, the attribute map into the properties-helper field, and the config state
        // into the settings field.
        modelInstance.feedbackEventsListener = trackerProvider.get();
        modelInstance.campaignFinishListener = campaignFinishListenerProvider.get();
        modelInstance.uxFbOnPropertiesHelper = attributeMapProvider.get();
        modelInstance.sdkSettings = settingsProvider.get();
        modelInstance.coroutineScope = scopeProvider.get();
        return modelInstance;
    }
}

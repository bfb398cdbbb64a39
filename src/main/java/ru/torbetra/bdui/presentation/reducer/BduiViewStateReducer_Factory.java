/*
 * Builds BduiViewStateReducer instances for Dagger's object graph. The constructor stores three
 * providers, and each get() call pulls a SectionMapper, an ItemsMapper and an AbCampaignsManager
 * from them and hands them to newInstance, which calls the reducer's constructor. create() is the
 * static way to bind the providers, while newInstance lets a caller that already holds the three
 * dependencies skip the providers entirely.
 */
package ru.torbetra.bdui.presentation.reducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.presentation.mapper.ItemsMapper;
import ru.torbetra.bdui.presentation.mapper.SectionMapper;

public final class BduiViewStateReducer_Factory implements Factory<BduiViewStateReducer> {
    private final Provider<SectionMapper> sectionsMapperProvider;

    private final Provider<ItemsMapper> itemsMapperProvider;

    private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

    public BduiViewStateReducer_Factory(Provider<SectionMapper> sectionsMapperProvider,
            Provider<ItemsMapper> itemsMapperProvider,
            Provider<AbCampaignsManager> abCampaignsManagerProvider) {
        this.sectionsMapperProvider = sectionsMapperProvider;
        this.itemsMapperProvider = itemsMapperProvider;
        this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    }

    @Override
    public BduiViewStateReducer get() {
        // Providers are read in constructor-parameter order; whether each get() yields a shared or
        // a fresh dependency is decided by how those providers were wrapped, not by this factory,
        // which builds a new reducer on every call.
        return newInstance(sectionsMapperProvider.get(), itemsMapperProvider.get(), abCampaignsManagerProvider.get());
    }

    public static BduiViewStateReducer_Factory create(
            Provider<SectionMapper> sectionsMapperProvider,
            Provider<ItemsMapper> itemsMapperProvider,
            Provider<AbCampaignsManager> abCampaignsManagerProvider) {
        return new BduiViewStateReducer_Factory(sectionsMapperProvider, itemsMapperProvider, abCampaignsManagerProvider);
    }

    public static BduiViewStateReducer newInstance(SectionMapper sectionsMapper,
            ItemsMapper itemsMapper, AbCampaignsManager abCampaignsManager) {
        return new BduiViewStateReducer(sectionsMapper, itemsMapper, abCampaignsManager);
    }
}

/*
 * Supplies BduiViewStateBuilder objects. On each get() it resolves a SectionMapper, an ItemsMapper
 * and an AbCampaignsManager from their providers and passes them, in that order, to the builder's
 * constructor.
 */
package ru.torbetra.bdui.presentation.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.presentation.mapper.ItemsMapper;
import ru.torbetra.bdui.presentation.mapper.SectionMapper;

public final class BduiViewStateBuilder_Factory implements Factory<BduiViewStateBuilder> {
  private final Provider<SectionMapper> sectionMapperProvider;

  private final Provider<ItemsMapper> itemsMapperProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public BduiViewStateBuilder_Factory(Provider<SectionMapper> sectionMapperProvider,
      Provider<ItemsMapper> itemsMapperProvider,
                                      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  /**
   * create() and the constructor can be used in place of each other, and neither one checks its
   * providers for null.
   */
  public static BduiViewStateBuilder_Factory create(Provider<SectionMapper> sectionMapperProvider,
      Provider<ItemsMapper> itemsMapperProvider,
                                                    Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new BduiViewStateBuilder_Factory(sectionMapperProvider, itemsMapperProvider, abCampaignsManagerProvider);
  }

  public static BduiViewStateBuilder newInstance(SectionMapper sectionMapper,
      ItemsMapper itemsMapper,
                                                 AbCampaignsManager abCampaignsManager) {
    return new BduiViewStateBuilder(sectionMapper, itemsMapper, abCampaignsManager);
  }

  @Override
  public BduiViewStateBuilder get() {
    // Each call resolves the three providers in constructor order and returns a new builder, so
    // two callers of get() never share a builder through this factory.
    return newInstance(sectionMapperProvider.get(), itemsMapperProvider.get(), abCampaignsManagerProvider.get());
  }
}

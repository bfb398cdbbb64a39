/*
 * Supplies BuyLinksMapper instances to the Dagger graph by delegating to
 * BuyLinksRepoModule.provideBuyLinksMapper. The factory holds only the module, so every get() asks
 * the module again and never reuses an earlier result.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper;

public final class BuyLinksRepoModule_ProvideBuyLinksMapperFactory implements Factory<BuyLinksMapper> {
  private final BuyLinksRepoModule module;

  public BuyLinksRepoModule_ProvideBuyLinksMapperFactory(BuyLinksRepoModule module) {
    this.module = module;
  }

  public static BuyLinksRepoModule_ProvideBuyLinksMapperFactory create(BuyLinksRepoModule module) {
    return new BuyLinksRepoModule_ProvideBuyLinksMapperFactory(module);
  }

  public static BuyLinksMapper provideBuyLinksMapper(BuyLinksRepoModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null mapper fails here and
    // not later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyLinksMapper());
  }

  @Override
  public BuyLinksMapper get() {
    return provideBuyLinksMapper(module);
  }
}

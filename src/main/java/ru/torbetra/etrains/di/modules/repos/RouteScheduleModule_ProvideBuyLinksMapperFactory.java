/*
 * Supplies a BuyLinksMapper by calling RouteScheduleModule.provideBuyLinksMapper, which takes no
 * arguments, so the factory needs only the module instance.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper;

public final class RouteScheduleModule_ProvideBuyLinksMapperFactory implements Factory<BuyLinksMapper> {
  private final RouteScheduleModule module;

  public RouteScheduleModule_ProvideBuyLinksMapperFactory(RouteScheduleModule module) {
    this.module = module;
  }

  public static RouteScheduleModule_ProvideBuyLinksMapperFactory create(RouteScheduleModule module) {
    return new RouteScheduleModule_ProvideBuyLinksMapperFactory(module);
  }

  public static BuyLinksMapper provideBuyLinksMapper(RouteScheduleModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyLinksMapper());
  }

  @Override
  public BuyLinksMapper get() {
    // Calls the module afresh on each get; this factory keeps no mapper instance of its own.
    return provideBuyLinksMapper(module);
  }
}

/*
 * Supplies a SearchIdProvider from the module's provideSearchIdProvider, which takes no
 * dependencies, so one shared factory instance can serve every caller.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionProvidesModule_ProvideSearchIdProviderFactory implements Factory<SearchIdProvider> {
  @Override
  public SearchIdProvider get() {
    return provideSearchIdProvider();
  }

  public static HotelsSelectionProvidesModule_ProvideSearchIdProviderFactory create() {
    // The JVM initializes the holder class only on first access, so the single factory instance is
    // created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static SearchIdProvider provideSearchIdProvider() {
    // Unlike the other module factories here, the module's result is returned without a null
    // check.
    return HotelsSelectionProvidesModule.INSTANCE.provideSearchIdProvider();
  }

  private static final class InstanceHolder {
    static final HotelsSelectionProvidesModule_ProvideSearchIdProviderFactory INSTANCE = new HotelsSelectionProvidesModule_ProvideSearchIdProviderFactory();
  }
}

/*
 * Builds AppConfigLoaderImpl objects for Dagger from five dependencies: the main and feed config
 * services, a ConfigStorage, and the privilege and tabs-labels mappers. create captures one
 * provider for each dependency. get resolves all five and passes them to newInstance, which calls
 * the constructor. create, the constructor and newInstance list their parameters in the same order
 * as AppConfigLoaderImpl's constructor.
 */
package ru.torbetra.appconfig.impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appconfig.impl.data.network.FeedConfigService;
import ru.torbetra.appconfig.impl.data.network.MainConfigService;
import ru.torbetra.appconfig.impl.data.network.PrivilegeMapper;
import ru.torbetra.appconfig.impl.data.network.TabsLabelsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigLoaderImpl_Factory implements Factory<AppConfigLoaderImpl> {
  private final Provider<MainConfigService> mainConfigServiceProvider;

  private final Provider<FeedConfigService> feedConfigServiceProvider;

  // Typed with the ConfigStorage interface from the api package, so the loader receives whichever
  // implementation the graph binds to that interface.
  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<PrivilegeMapper> privilegeMapperProvider;

  private final Provider<TabsLabelsMapper> tabsLabelsMapperProvider;

  public AppConfigLoaderImpl_Factory(Provider<MainConfigService> mainConfigServiceProvider,
      Provider<FeedConfigService> feedConfigServiceProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<PrivilegeMapper> privilegeMapperProvider,
      Provider<TabsLabelsMapper> tabsLabelsMapperProvider) {
    this.mainConfigServiceProvider = mainConfigServiceProvider;
    this.feedConfigServiceProvider = feedConfigServiceProvider;
    this.configStorageProvider = configStorageProvider;
    this.privilegeMapperProvider = privilegeMapperProvider;
    this.tabsLabelsMapperProvider = tabsLabelsMapperProvider;
  }

  @Override
  public AppConfigLoaderImpl get() {
    // Every provider is resolved on each call, in field order, so each get builds a new loader.
    // Whether the services, storage and mappers inside it are shared depends on how their
    // providers scope them.
    return AppConfigLoaderImpl_Factory.newInstance(mainConfigServiceProvider.get(), feedConfigServiceProvider.get(), configStorageProvider.get(), privilegeMapperProvider.get(), tabsLabelsMapperProvider.get());
  }

  public static AppConfigLoaderImpl_Factory create(
      Provider<MainConfigService> mainConfigServiceProvider,
      Provider<FeedConfigService> feedConfigServiceProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<PrivilegeMapper> privilegeMapperProvider,
      Provider<TabsLabelsMapper> tabsLabelsMapperProvider) {
    return new AppConfigLoaderImpl_Factory(mainConfigServiceProvider, feedConfigServiceProvider, configStorageProvider, privilegeMapperProvider, tabsLabelsMapperProvider);
  }

  // Lets a caller that already holds all five objects build a loader without going through
  // providers.
  public static AppConfigLoaderImpl newInstance(MainConfigService mainConfigService,
      FeedConfigService feedConfigService, ConfigStorage configStorage,
      PrivilegeMapper privilegeMapper, TabsLabelsMapper tabsLabelsMapper) {
    return new AppConfigLoaderImpl(mainConfigService, feedConfigService, configStorage, privilegeMapper, tabsLabelsMapper);
  }
}

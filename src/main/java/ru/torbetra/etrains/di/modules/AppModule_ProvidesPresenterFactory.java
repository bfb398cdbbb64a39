/*
 * Assembles the AppPresenter by feeding ten dependencies into AppModule.providesPresenter:
 * settings, a search parser, a token service and pref, a stat manager, app prefs, a push
 * repository, remote config, a session id helper and TutuIdCoreInteractor. Each dependency arrives
 * as a Provider held in a field, and nothing is resolved until get() runs. get() passes the module
 * and all providers to provideInstance, which resolves them and calls proxyProvidesPresenter.
 * There the module builds the presenter and a null result is rejected. Because no instance is
 * stored, each get() resolves all ten providers again and asks the module for a new presenter.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.app.AppPresenter;
import ru.torbetra.etrains.app.BaseAppPrefs;
import ru.torbetra.etrains.data.db.search.BaseSearchParser;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.TokenApiService;
import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.etrains.helpers.remote.IRemoteConfig;
import ru.torbetra.etrains.helpers.session.ISessionIdHelper;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.etrains.stat.BaseStatManager;
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;

public final class AppModule_ProvidesPresenterFactory implements Factory<AppPresenter> {
  /**
   * The module instance whose providesPresenter method does the actual construction; every get()
   * call shares it.
   */
  private final AppModule module;

  /**
   * This and the providers below are kept unresolved, so values are fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<BaseSearchParser> searchParserProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TokenPref> tokenPrefProvider;

  private final Provider<BaseAppPrefs> appPrefsProvider;

  private final Provider<BasePushRepo> pushRepoProvider;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<ISessionIdHelper> sessionIdHelperProvider;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  public AppModule_ProvidesPresenterFactory(AppModule module,
      Provider<Settings> settingsProvider, Provider<BaseSearchParser> searchParserProvider,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<TokenPref> tokenPrefProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<BasePushRepo> pushRepoProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ISessionIdHelper> sessionIdHelperProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider) {
    // Stores each argument as given, without null checks; a null provider fails only later, when
    // get() calls it.
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.searchParserProvider = searchParserProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.statManagerProvider = statManagerProvider;
    this.tokenPrefProvider = tokenPrefProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionIdHelperProvider = sessionIdHelperProvider;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
  }

  @Override
  public AppPresenter get() {
    // Delegates to the static provideInstance, so the same resolution path can also be used
    // without a factory instance.
    return provideInstance(module, settingsProvider, searchParserProvider, tokenApiServiceProvider, statManagerProvider, tokenPrefProvider, appPrefsProvider, pushRepoProvider, remoteConfigProvider, sessionIdHelperProvider, tutuIdCoreInteractorProvider);
  }

  public static AppPresenter provideInstance(AppModule module,
      Provider<Settings> settingsProvider, Provider<BaseSearchParser> searchParserProvider,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<TokenPref> tokenPrefProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<BasePushRepo> pushRepoProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ISessionIdHelper> sessionIdHelperProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider) {
    // Providers are resolved in parameter order, settings first and TutuIdCoreInteractor last,
    // because Java evaluates arguments left to right. If any provider throws, later ones are not
    // queried and no presenter is built.
    return proxyProvidesPresenter(module, settingsProvider.get(), searchParserProvider.get(), tokenApiServiceProvider.get(), statManagerProvider.get(), tokenPrefProvider.get(), appPrefsProvider.get(), pushRepoProvider.get(), remoteConfigProvider.get(), sessionIdHelperProvider.get(), tutuIdCoreInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; because every provider has a distinct type argument,
   * passing them in the wrong order fails to compile.
   */
  public static AppModule_ProvidesPresenterFactory create(AppModule module,
      Provider<Settings> settingsProvider, Provider<BaseSearchParser> searchParserProvider,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<TokenPref> tokenPrefProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<BasePushRepo> pushRepoProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<ISessionIdHelper> sessionIdHelperProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider) {
    return new AppModule_ProvidesPresenterFactory(module, settingsProvider, searchParserProvider, tokenApiServiceProvider, statManagerProvider, tokenPrefProvider, appPrefsProvider, pushRepoProvider, remoteConfigProvider, sessionIdHelperProvider, tutuIdCoreInteractorProvider);
  }

  public static AppPresenter proxyProvidesPresenter(AppModule instance, Settings settings,
      BaseSearchParser searchParser, TokenApiService tokenApiService,
      BaseStatManager statManager, TokenPref tokenPref, BaseAppPrefs appPrefs,
      BasePushRepo pushRepo, IRemoteConfig remoteConfig, ISessionIdHelper sessionIdHelper,
      TutuIdCoreInteractor tutuIdCoreInteractor) {
    // The module receives the already-resolved values in the same order; a null presenter causes
    // NullPointerException with this message rather than a null reaching injection sites.
    return Preconditions.checkNotNull(instance.providesPresenter(settings, searchParser, tokenApiService, statManager, tokenPref, appPrefs, pushRepo, remoteConfig, sessionIdHelper, tutuIdCoreInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

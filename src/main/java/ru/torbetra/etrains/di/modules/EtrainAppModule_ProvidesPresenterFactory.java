/*
 * Creates the AppPresenter, which has the most dependencies among these factories. Ten providers
 * are stored at construction and resolved only when get() runs. They cover settings, search
 * parsing, statistics, app preferences, the push repository and token helper, remote config, the
 * session id helper, station updates and TutuIdCoreApi. get() passes all ten, with
 * EtrainAppModule, to the static providesPresenter, which builds the presenter through the module
 * and rejects a null result.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.AppPresenter;
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
import ru.torbetra.etrains.data.db.search.BaseSearchParser;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor;
import ru.torbetra.etrains.helpers.push.IPushTokenHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.helpers.session.ISessionIdHelper;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class EtrainAppModule_ProvidesPresenterFactory implements Factory<AppPresenter> {
  /**
   * The module whose providesPresenter method does the actual construction. It is kept for the
   * factory's whole lifetime and reused on every get().
   */
  private final EtrainAppModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseSearchParser> searchParserProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<BaseAppPrefs> appPrefsProvider;

  private final Provider<BasePushRepo> pushRepoProvider;

  private final Provider<IPushTokenHelper> pushTokenHelperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ISessionIdHelper> sessionIdHelperProvider;

  private final Provider<UpdateStationsInteractor> updateStationsInteractorProvider;

  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  /**
   * Only stores the eleven references and calls no provider. Creating the factory is therefore
   * cheap and cannot fail on a dependency until get() runs.
   */
  public EtrainAppModule_ProvidesPresenterFactory(EtrainAppModule module,
      Provider<Settings> settingsProvider, Provider<BaseSearchParser> searchParserProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<BaseAppPrefs> appPrefsProvider,
      Provider<BasePushRepo> pushRepoProvider, Provider<IPushTokenHelper> pushTokenHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ISessionIdHelper> sessionIdHelperProvider,
      Provider<UpdateStationsInteractor> updateStationsInteractorProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.searchParserProvider = searchParserProvider;
    this.statManagerProvider = statManagerProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.pushTokenHelperProvider = pushTokenHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionIdHelperProvider = sessionIdHelperProvider;
    this.updateStationsInteractorProvider = updateStationsInteractorProvider;
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in constructor order:
   * settings first, then search parser, stat manager, app prefs, push repo, push token helper,
   * remote config, session id helper, station updates interactor, and finally TutuIdCoreApi. If,
   * say, the fifth one (push repo) throws, the remaining five are never asked and no presenter is
   * built.
   */
  @Override
  public AppPresenter get() {
    return providesPresenter(module, settingsProvider.get(), searchParserProvider.get(), statManagerProvider.get(), appPrefsProvider.get(), pushRepoProvider.get(), pushTokenHelperProvider.get(), remoteConfigProvider.get(), sessionIdHelperProvider.get(), updateStationsInteractorProvider.get(), tutuIdCoreApiProvider.get());
  }

  public static EtrainAppModule_ProvidesPresenterFactory create(EtrainAppModule module,
      Provider<Settings> settingsProvider, Provider<BaseSearchParser> searchParserProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<BaseAppPrefs> appPrefsProvider,
      Provider<BasePushRepo> pushRepoProvider, Provider<IPushTokenHelper> pushTokenHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ISessionIdHelper> sessionIdHelperProvider,
      Provider<UpdateStationsInteractor> updateStationsInteractorProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider) {
    return new EtrainAppModule_ProvidesPresenterFactory(module, settingsProvider, searchParserProvider, statManagerProvider, appPrefsProvider, pushRepoProvider, pushTokenHelperProvider, remoteConfigProvider, sessionIdHelperProvider, updateStationsInteractorProvider, tutuIdCoreApiProvider);
  }

  /**
   * Takes already-resolved values in the same order that get() supplies them. All ten parameter
   * types differ, so a reordered call fails to compile rather than passing a value into the wrong
   * slot. The module's result must be non-null, or checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static AppPresenter providesPresenter(EtrainAppModule instance, Settings settings,
      BaseSearchParser searchParser, BaseStatManager statManager, BaseAppPrefs appPrefs,
      BasePushRepo pushRepo, IPushTokenHelper pushTokenHelper, RemoteConfig remoteConfig,
      ISessionIdHelper sessionIdHelper, UpdateStationsInteractor updateStationsInteractor,
      TutuIdCoreApi tutuIdCoreApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(settings, searchParser, statManager, appPrefs, pushRepo, pushTokenHelper, remoteConfig, sessionIdHelper, updateStationsInteractor, tutuIdCoreApi));
  }
}

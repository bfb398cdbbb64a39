/*
 * Supplies a launch-screen presenter by passing a view, a stat manager and app prefs to the
 * module's providesPresenter. get() pulls all three from their providers on every call and
 * delegates to the static providesPresenter. The component calls that static method directly with
 * values it has already resolved. Nothing is cached here, so each get() returns whatever the
 * module creates on that call.
 */
package ru.torbetra.etrains.screens.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;

public final class LaunchActivityModule_ProvidesPresenterFactory implements Factory<LaunchActivityContract.Presenter> {
  private final LaunchActivityModule module;

  private final Provider<LaunchActivityContract.View> viewProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<BaseAppPrefs> appPrefProvider;

  public LaunchActivityModule_ProvidesPresenterFactory(LaunchActivityModule module,
      Provider<LaunchActivityContract.View> viewProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<BaseAppPrefs> appPrefProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.statManagerProvider = statManagerProvider;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public LaunchActivityContract.Presenter get() {
    // The providers are read in argument order: view, then stat manager, then prefs. The view
    // provider the component passes is DoubleCheck-wrapped, but these others may build new
    // objects.
    return providesPresenter(module, viewProvider.get(), statManagerProvider.get(), appPrefProvider.get());
  }

  public static LaunchActivityModule_ProvidesPresenterFactory create(LaunchActivityModule module,
      Provider<LaunchActivityContract.View> viewProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<BaseAppPrefs> appPrefProvider) {
    return new LaunchActivityModule_ProvidesPresenterFactory(module, viewProvider, statManagerProvider, appPrefProvider);
  }

  public static LaunchActivityContract.Presenter providesPresenter(LaunchActivityModule instance,
      LaunchActivityContract.View view, BaseStatManager statManager, BaseAppPrefs appPref) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, statManager, appPref));
  }
}

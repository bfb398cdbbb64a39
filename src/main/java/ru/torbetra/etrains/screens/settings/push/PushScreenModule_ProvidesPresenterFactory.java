/*
 * Adapts PushScreenModule.providesPresenter to a Provider. On each get() it pulls the view, repo
 * and stat manager from their providers and passes them, with the module, to the static method.
 * That method rejects a null result. The push component calls the static method directly with
 * arguments it builds itself.
 */
package ru.torbetra.etrains.screens.settings.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.BasePushRepo;

public final class PushScreenModule_ProvidesPresenterFactory implements Factory<PushScreenContract.Presenter> {
  private final PushScreenModule module;

  private final Provider<PushScreenContract.View> viewProvider;

  private final Provider<BasePushRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public PushScreenModule_ProvidesPresenterFactory(PushScreenModule module,
      Provider<PushScreenContract.View> viewProvider, Provider<BasePushRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public PushScreenContract.Presenter get() {
    // All three providers are read again on every get(). A new presenter is built per call unless
    // those providers cache their values.
    return providesPresenter(module, viewProvider.get(), repoProvider.get(), statManagerProvider.get());
  }

  public static PushScreenModule_ProvidesPresenterFactory create(PushScreenModule module,
      Provider<PushScreenContract.View> viewProvider, Provider<BasePushRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new PushScreenModule_ProvidesPresenterFactory(module, viewProvider, repoProvider, statManagerProvider);
  }

  public static PushScreenContract.Presenter providesPresenter(PushScreenModule instance,
      PushScreenContract.View view, BasePushRepo repo, BaseStatManager statManager) {
    // If the module returns null this throws NullPointerException, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, repo, statManager));
  }
}

/*
 * Turns PushModule.providesPushPresenter(repo) into a factory. get() first resolves a BasePushRepo
 * from the held provider, then passes it to the module method and null-checks the result. The push
 * component wraps this factory in DoubleCheck, so the repo is requested and the presenter built
 * only on the first get().
 */
package ru.torbetra.etrains.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PushModule_ProvidesPushPresenterFactory implements Factory<PushContract.Presenter> {
  private final PushModule module;

  private final Provider<BasePushRepo> pushRepoProvider;

  public PushModule_ProvidesPushPresenterFactory(PushModule module,
      Provider<BasePushRepo> pushRepoProvider) {
    this.module = module;
    this.pushRepoProvider = pushRepoProvider;
  }

  @Override
  public PushContract.Presenter get() {
    return providesPushPresenter(module, pushRepoProvider.get());
  }

  public static PushModule_ProvidesPushPresenterFactory create(PushModule module,
      Provider<BasePushRepo> pushRepoProvider) {
    return new PushModule_ProvidesPushPresenterFactory(module, pushRepoProvider);
  }

  public static PushContract.Presenter providesPushPresenter(PushModule instance,
      BasePushRepo pushRepo) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushPresenter(pushRepo));
  }
}

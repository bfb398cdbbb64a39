/*
 * Produces a presenter on each get by pulling a repo from its provider and passing it to the
 * module's providesPresenter. A null result fails with NullPointerException. The static proxy
 * takes the repo as Object and casts it, so a value of any other type fails with
 * ClassCastException.
 */
package ru.torbetra.etrains.screens.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackScreenModule_ProvidesPresenterFactory
    implements Factory<FeedbackScreenContract.Presenter> {
  private final FeedbackScreenModule module;

  private final Provider<BaseFeedbackRepo> repoProvider;

  public FeedbackScreenModule_ProvidesPresenterFactory(
      FeedbackScreenModule module, Provider<BaseFeedbackRepo> repoProvider) {
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedbackScreenContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesPresenter(repoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackScreenContract.Presenter> create(
      FeedbackScreenModule module, Provider<BaseFeedbackRepo> repoProvider) {
    return new FeedbackScreenModule_ProvidesPresenterFactory(module, repoProvider);
  }

  public static FeedbackScreenContract.Presenter proxyProvidesPresenter(
      FeedbackScreenModule instance, Object repo) {
    return instance.providesPresenter((BaseFeedbackRepo) repo);
  }
}

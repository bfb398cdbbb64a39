/*
 * Injects the presenter field of the history list page. The injector keeps a presenter provider
 * from its constructor or from create, and injectMembers takes one presenter from it and writes it
 * into the page through the static injectPresenter helper, which callers can also use directly.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HistoryListPage_MembersInjector
    implements MembersInjector<HistoryListPage> {
  private final Provider<HistoryListContract.Presenter> presenterProvider;

  public HistoryListPage_MembersInjector(
      Provider<HistoryListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryListPage> create(
      Provider<HistoryListContract.Presenter> presenterProvider) {
    return new HistoryListPage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryListPage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryListPage instance,
      HistoryListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

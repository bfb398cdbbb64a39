/*
 * Sets the presenter field of a SearchActivity from a presenter provider. injectMembers asks the
 * provider for a presenter on each call and hands it to injectPresenter, which writes the field
 * directly, so that field cannot be private.
 */
package ru.torbetra.etrains.screens.search;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchContract.Presenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchContract.Presenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

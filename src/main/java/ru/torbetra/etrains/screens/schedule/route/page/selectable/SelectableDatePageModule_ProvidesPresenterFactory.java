/*
 * Produces SelectableDatePagePresenter instances by calling the module's providesPresenter with a
 * stat manager. get resolves the stat manager from its provider on every call. The static
 * providesPresenter lets a caller that already holds a stat manager skip the provider, as the
 * SelectableDatePage component does.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;

public final class SelectableDatePageModule_ProvidesPresenterFactory implements Factory<SelectableDatePagePresenter> {
  private final SelectableDatePageModule module;

  private final Provider<BaseStatManager> statManagerProvider;

  public SelectableDatePageModule_ProvidesPresenterFactory(SelectableDatePageModule module,
      Provider<BaseStatManager> statManagerProvider) {
    this.module = module;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public SelectableDatePagePresenter get() {
    return providesPresenter(module, statManagerProvider.get());
  }

  public static SelectableDatePageModule_ProvidesPresenterFactory create(
      SelectableDatePageModule module, Provider<BaseStatManager> statManagerProvider) {
    return new SelectableDatePageModule_ProvidesPresenterFactory(module, statManagerProvider);
  }

  public static SelectableDatePagePresenter providesPresenter(SelectableDatePageModule instance,
      BaseStatManager statManager) {
    // A null result from the module raises an error here instead of reaching the page.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(statManager));
  }
}

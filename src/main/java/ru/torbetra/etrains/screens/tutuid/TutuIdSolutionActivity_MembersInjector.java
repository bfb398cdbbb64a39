/*
 * Fills the two injected fields of TutuIdSolutionActivity. injectMembers reads one value from each
 * provider and writes the solution factory first, then the theme provider. The static setters let
 * a component assign values it already holds without creating this class, which is how
 * DaggerTutuIdSolutionComponent uses them.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;

public final class TutuIdSolutionActivity_MembersInjector implements MembersInjector<TutuIdSolutionActivity> {
  private final Provider<TutuIdSolutionFactory> solutionFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  public TutuIdSolutionActivity_MembersInjector(
      Provider<TutuIdSolutionFactory> solutionFactoryProvider, Provider<ThemeProvider> themeProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<TutuIdSolutionActivity> create(
      Provider<TutuIdSolutionFactory> solutionFactoryProvider,
      Provider<ThemeProvider> themeProvider) {
    return new TutuIdSolutionActivity_MembersInjector(solutionFactoryProvider, themeProvider);
  }

  @Override
  public void injectMembers(TutuIdSolutionActivity instance) {
    // Both providers are asked again on every injectMembers call. Whether the same objects come
    // back depends on the providers supplied.
    injectSolutionFactory(instance, solutionFactoryProvider.get());
    injectThemeProvider(instance, themeProvider.get());
  }

  public static void injectSolutionFactory(TutuIdSolutionActivity instance,
      TutuIdSolutionFactory solutionFactory) {
    // This is a direct field write, so the activity's field must not be private and must be
    // reachable from this package.
    instance.solutionFactory = solutionFactory;
  }

  public static void injectThemeProvider(TutuIdSolutionActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}

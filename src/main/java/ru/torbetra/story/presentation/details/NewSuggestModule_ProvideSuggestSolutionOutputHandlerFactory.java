/*
 * Supplies the callback that handles NewSuggestSolutionOutput values, built by NewSuggestModule
 * from a provider of the stories pager view model. The factory passes that provider on without
 * calling it, so getting the view model is left to the module's code. Each get asks the module
 * again, and a null result is rejected.
 */
package ru.torbetra.story.presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput;
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSuggestModule_ProvideSuggestSolutionOutputHandlerFactory implements Factory<Function1<NewSuggestSolutionOutput, Unit>> {
  private final Provider<StoriesPagerViewModel> viewModelProvider;

  public NewSuggestModule_ProvideSuggestSolutionOutputHandlerFactory(
      Provider<StoriesPagerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<NewSuggestSolutionOutput, Unit> get() {
    // The provider object itself is passed, not the view model it yields. In the stories pager
    // component that provider is scoped, so any later lookup returns the component's single view
    // model.
    return provideSuggestSolutionOutputHandler(viewModelProvider);
  }

  public static NewSuggestModule_ProvideSuggestSolutionOutputHandlerFactory create(
      Provider<StoriesPagerViewModel> viewModelProvider) {
    return new NewSuggestModule_ProvideSuggestSolutionOutputHandlerFactory(viewModelProvider);
  }

  // The parameter takes the broader javax.inject.Provider type. The dagger.internal.Provider held
  // by this factory is passed to it directly.
  public static Function1<NewSuggestSolutionOutput, Unit> provideSuggestSolutionOutputHandler(
      javax.inject.Provider<StoriesPagerViewModel> viewModel) {
    return Preconditions.checkNotNullFromProvides(NewSuggestModule.INSTANCE.provideSuggestSolutionOutputHandler(viewModel));
  }
}

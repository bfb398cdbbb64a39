/*
 * Supplies the MutableSharedFlow that carries NewSuggestSolutionInput values, through one lazily
 * created factory object. Each get asks NewSuggestModule's INSTANCE for the flow, and a null
 * result is rejected. Sharing one flow between its consumers comes from the caller's scoping, such
 * as the DoubleCheck wrapper in the stories pager component.
 */
package ru.torbetra.story.presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.new_suggest.contract.NewSuggestSolutionInput;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSuggestModule_ProvideSuggestSolutionInputFactory implements Factory<MutableSharedFlow<NewSuggestSolutionInput>> {
  @Override
  public MutableSharedFlow<NewSuggestSolutionInput> get() {
    return provideSuggestSolutionInput();
  }

  public static NewSuggestModule_ProvideSuggestSolutionInputFactory create() {
    // Returns the single factory object from the lazy holder rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<NewSuggestSolutionInput> provideSuggestSolutionInput() {
    // A null flow from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewSuggestModule.INSTANCE.provideSuggestSolutionInput());
  }

  private static final class InstanceHolder {
    static final NewSuggestModule_ProvideSuggestSolutionInputFactory INSTANCE = new NewSuggestModule_ProvideSuggestSolutionInputFactory();
  }
}

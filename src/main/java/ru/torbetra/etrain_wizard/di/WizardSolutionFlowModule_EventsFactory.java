/*
 * Obtains the PublishRelay of wizard events from the flow module; get and the static events method
 * go through the same null check.
 */
package ru.torbetra.etrain_wizard.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_wizard.WizardSolutionEvent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_EventsFactory implements Factory<PublishRelay<WizardSolutionEvent>> {
  private final WizardSolutionFlowModule module;

  public WizardSolutionFlowModule_EventsFactory(WizardSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public PublishRelay<WizardSolutionEvent> get() {
    return events(module);
  }

  public static WizardSolutionFlowModule_EventsFactory create(WizardSolutionFlowModule module) {
    return new WizardSolutionFlowModule_EventsFactory(module);
  }

  public static PublishRelay<WizardSolutionEvent> events(WizardSolutionFlowModule instance) {
    // A null relay from the module raises NullPointerException; because the component memoises
    // this factory, each component ends up with one relay.
    return Preconditions.checkNotNullFromProvides(instance.events());
  }
}

/*
 * Creates the wizard coordinator from the flow module, feeding it the event relay. get resolves
 * the relay through its provider every time it runs, while the static coordinator method lets a
 * caller pass a relay directly. DaggerFlowComponent wraps this factory in DoubleCheck, so there
 * get runs at most once per component.
 */
package ru.torbetra.etrain_wizard.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrain_wizard.WizardSolutionEvent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_CoordinatorFactory implements Factory<WizardSolutionCoordinator> {
  private final WizardSolutionFlowModule module;

  private final Provider<PublishRelay<WizardSolutionEvent>> eventsProvider;

  public WizardSolutionFlowModule_CoordinatorFactory(WizardSolutionFlowModule module,
      Provider<PublishRelay<WizardSolutionEvent>> eventsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public WizardSolutionCoordinator get() {
    return coordinator(module, eventsProvider.get());
  }

  public static WizardSolutionFlowModule_CoordinatorFactory create(WizardSolutionFlowModule module,
      Provider<PublishRelay<WizardSolutionEvent>> eventsProvider) {
    return new WizardSolutionFlowModule_CoordinatorFactory(module, eventsProvider);
  }

  public static WizardSolutionCoordinator coordinator(WizardSolutionFlowModule instance,
      PublishRelay<WizardSolutionEvent> events) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here instead of letting null reach the coordinator's consumers.
    return Preconditions.checkNotNullFromProvides(instance.coordinator(events));
  }
}

/*
 * Supplies the TutuIdSolutionCoordinator by handing the module's coordinator method the event
 * relay taken from eventsProvider. get() resolves the relay and passes it, with the stored module
 * instance, to the static coordinator method, which makes the call and checks the result.
 */
package ru.torbetra.tutu_id_ui.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;

public final class TutuIdSolutionFlowModule_CoordinatorFactory implements Factory<TutuIdSolutionCoordinator> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  public TutuIdSolutionFlowModule_CoordinatorFactory(TutuIdSolutionFlowModule module,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public TutuIdSolutionCoordinator get() {
    return coordinator(module, eventsProvider.get());
  }

  public static TutuIdSolutionFlowModule_CoordinatorFactory create(
      TutuIdSolutionFlowModule module,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider) {
    return new TutuIdSolutionFlowModule_CoordinatorFactory(module, eventsProvider);
  }

  public static TutuIdSolutionCoordinator coordinator(TutuIdSolutionFlowModule instance,
      PublishRelay<TutuIdSolutionEvent> events) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing coordinator fails here at injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.coordinator(events));
  }
}

/*
 * Supplies the PublishRelay of TutuIdSolutionEvent by calling events() on the stored
 * TutuIdSolutionFlowModule. The coordinator and view-model factories here take a provider of this
 * same relay type.
 */
package ru.torbetra.tutu_id_ui.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;

public final class TutuIdSolutionFlowModule_EventsFactory implements Factory<PublishRelay<TutuIdSolutionEvent>> {
  private final TutuIdSolutionFlowModule module;

  public TutuIdSolutionFlowModule_EventsFactory(TutuIdSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public PublishRelay<TutuIdSolutionEvent> get() {
    return events(module);
  }

  public static TutuIdSolutionFlowModule_EventsFactory create(TutuIdSolutionFlowModule module) {
    return new TutuIdSolutionFlowModule_EventsFactory(module);
  }

  public static PublishRelay<TutuIdSolutionEvent> events(TutuIdSolutionFlowModule instance) {
    // A null relay from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.events());
  }
}

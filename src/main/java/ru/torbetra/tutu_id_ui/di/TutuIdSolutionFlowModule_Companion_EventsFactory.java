/*
 * Dagger factory for the PublishRelay of TutuIdSolutionEvent, with no dependencies of its own. Its
 * create returns the one shared instance from InstanceHolder. Each get delegates to events(),
 * which calls the module method and rejects a null result.
 */
package ru.torbetra.tutu_id_ui.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent;

public final class TutuIdSolutionFlowModule_Companion_EventsFactory implements Factory<PublishRelay<TutuIdSolutionEvent>> {
  @Override
  public PublishRelay<TutuIdSolutionEvent> get() {
    return events();
  }

  public static TutuIdSolutionFlowModule_Companion_EventsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishRelay<TutuIdSolutionEvent> events() {
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.events());
  }

  /**
   * The holder class defers building the shared instance until create first touches it, and JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TutuIdSolutionFlowModule_Companion_EventsFactory INSTANCE = new TutuIdSolutionFlowModule_Companion_EventsFactory();
  }
}

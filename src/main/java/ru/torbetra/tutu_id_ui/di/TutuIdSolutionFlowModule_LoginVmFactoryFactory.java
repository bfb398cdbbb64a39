/*
 * Builds LoginFragmentViewModelFactory from four dependencies: the solution coordinator, a
 * PublishRelay of TutuIdSolutionEvent, the core interactor and the solution stat manager. The
 * constructor only stores the module and the four providers. Each get() resolves every provider
 * again and hands the values to the module's loginVmFactory(), so nothing is cached here. A null
 * from the module is refused with NullPointerException. The static create() and provideInstance()
 * give the same wiring without going through an instance.
 */
package ru.torbetra.tutu_id_ui.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager;
import ru.torbetra.tutu_id_ui.presentation.login.LoginFragmentViewModelFactory;

public final class TutuIdSolutionFlowModule_LoginVmFactoryFactory implements Factory<LoginFragmentViewModelFactory> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  /**
   * The relay is taken from its provider like the others, so whether all users share one relay
   * depends on that provider.
   */
  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider;

  public TutuIdSolutionFlowModule_LoginVmFactoryFactory(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider) {
    this.module = module;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.tutuIdSolutionStatManagerProvider = tutuIdSolutionStatManagerProvider;
  }

  @Override
  public LoginFragmentViewModelFactory get() {
    return provideInstance(module, tutuIdSolutionCoordinatorProvider, eventsProvider, tutuIdCoreInteractorProvider, tutuIdSolutionStatManagerProvider);
  }

  public static LoginFragmentViewModelFactory provideInstance(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider) {
    // Providers are resolved in argument order: coordinator, events, interactor, stat manager.
    // Each yields exactly one value per call.
    return proxyLoginVmFactory(module, tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), tutuIdCoreInteractorProvider.get(), tutuIdSolutionStatManagerProvider.get());
  }

  public static TutuIdSolutionFlowModule_LoginVmFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider) {
    // Same as calling the constructor. It keeps the providers without resolving any of them.
    return new TutuIdSolutionFlowModule_LoginVmFactoryFactory(module, tutuIdSolutionCoordinatorProvider, eventsProvider, tutuIdCoreInteractorProvider, tutuIdSolutionStatManagerProvider);
  }

  public static LoginFragmentViewModelFactory proxyLoginVmFactory(TutuIdSolutionFlowModule instance,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, TutuIdCoreInteractor tutuIdCoreInteractor,
      TutuIdSolutionStatManager tutuIdSolutionStatManager) {
    // checkNotNull returns a non-null factory unchanged and throws NullPointerException with this
    // message when loginVmFactory() gives null.
    return Preconditions.checkNotNull(instance.loginVmFactory(tutuIdSolutionCoordinator, events, tutuIdCoreInteractor, tutuIdSolutionStatManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

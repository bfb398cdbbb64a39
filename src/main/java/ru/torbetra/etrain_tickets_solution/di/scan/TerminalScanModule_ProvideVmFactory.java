/*
 * Dagger factory that turns three providers into a TerminalScanViewModel by calling
 * TerminalScanModule.provideVm. A get call flows through provideInstance, which resolves each
 * provider, and then through proxyProvideVm, which calls the module and checks its result. The
 * factory itself caches nothing: each get asks every provider again and calls the module again.
 * DaggerTerminalScanComponent wraps it in DoubleCheck to get a single instance.
 */
package ru.torbetra.etrain_tickets_solution.di.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanOutput;
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanViewModel;
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository;

@SuppressWarnings("all")
public final class TerminalScanModule_ProvideVmFactory implements Factory<TerminalScanViewModel> {
  private final TerminalScanModule module;

  private final Provider<Function1<? super TerminalScanOutput, Unit>> outputProvider;

  private final Provider<TicketsRepository> ticketsRepoProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  public TerminalScanModule_ProvideVmFactory(TerminalScanModule module,
      Provider<Function1<? super TerminalScanOutput, Unit>> outputProvider,
      Provider<TicketsRepository> ticketsRepoProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.ticketsRepoProvider = ticketsRepoProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
  }

  @Override
  public TerminalScanViewModel get() {
    // Delegates to the static path so the same logic serves both instance and static callers.
    return provideInstance(module, outputProvider, ticketsRepoProvider, ticketsStatManagerProvider);
  }

  public static TerminalScanViewModel provideInstance(TerminalScanModule module,
      Provider<Function1<? super TerminalScanOutput, Unit>> outputProvider,
      Provider<TicketsRepository> ticketsRepoProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    // Providers are resolved in argument order: output first, then repository, then stat manager.
    return proxyProvideVm(module, outputProvider.get(), ticketsRepoProvider.get(), ticketsStatManagerProvider.get());
  }

  public static TerminalScanModule_ProvideVmFactory create(TerminalScanModule module,
      Provider<Function1<? super TerminalScanOutput, Unit>> outputProvider,
      Provider<TicketsRepository> ticketsRepoProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    // Stores the arguments only; no provider is touched until get.
    return new TerminalScanModule_ProvideVmFactory(module, outputProvider, ticketsRepoProvider, ticketsStatManagerProvider);
  }

  public static TerminalScanViewModel proxyProvideVm(TerminalScanModule instance,
      Function1<? super TerminalScanOutput, Unit> output, TicketsRepository ticketsRepository,
      TicketsStatManager ticketsStatManager) {
    // A null from provideVm becomes a NullPointerException carrying this message, so callers never
    // receive a null view model.
    return Preconditions.checkNotNull(instance.provideVm(output, ticketsRepository, ticketsStatManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger component that builds a TerminalScanViewModel from three instances the caller supplies:
 * an output callback, a tickets repository and a stat manager. TerminalScanModule is optional. The
 * private Builder collects these values, and build() rejects missing required ones. initialize
 * then wraps each supplied instance in an InstanceFactory and chains them into the module's
 * view-model factory. That factory is wrapped in DoubleCheck, so getViewModel returns one shared
 * view model for the life of this component.
 */
package ru.torbetra.etrain_tickets_solution.di.scan;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanOutput;
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanViewModel;
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTerminalScanComponent implements TerminalScanComponent {
  // These providers are assigned only in initialize and are never reassigned.
  private Provider<Function1<? super TerminalScanOutput, Unit>> outputProvider;

  private Provider<TicketsRepository> ticketsRepositoryProvider;

  private Provider<TicketsStatManager> statManagerProvider;

  private Provider<TerminalScanViewModel> provideVmProvider;

  private DaggerTerminalScanComponent(Builder builder) {
    initialize(builder);
  }

  public static TerminalScanComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each InstanceFactory hands back the exact object given to the builder on every get.
    this.outputProvider = InstanceFactory.create(builder.output);
    this.ticketsRepositoryProvider = InstanceFactory.create(builder.ticketsRepository);
    this.statManagerProvider = InstanceFactory.create(builder.statManager);
    // The three instance providers must already be assigned, because create stores their current
    // references. DoubleCheck calls the module once and caches that result.
    this.provideVmProvider = DoubleCheck.provider(TerminalScanModule_ProvideVmFactory.create(builder.terminalScanModule, outputProvider, ticketsRepositoryProvider, statManagerProvider));
  }

  @Override
  public TerminalScanViewModel getViewModel() {
    // The first call builds the view model through TerminalScanModule.provideVm; later calls
    // return the cached instance.
    return provideVmProvider.get();
  }

  // Callers obtain this builder only through builder(), typed as the TerminalScanComponent.Builder
  // interface.
  private static final class Builder implements TerminalScanComponent.Builder {
    private TicketsStatManager statManager;

    private Function1<? super TerminalScanOutput, Unit> output;

    private TicketsRepository ticketsRepository;

    private TerminalScanModule terminalScanModule;

    @Override
    public TerminalScanComponent build() {
      // A module left unset is replaced with a fresh default instance, so only the three instances
      // are mandatory.
      if (terminalScanModule == null) {
        this.terminalScanModule = new TerminalScanModule();
      }
      // Checks run in this order, and the first missing value raises IllegalStateException naming
      // its type.
      if (output == null) {
        throw new IllegalStateException(Function1.class.getCanonicalName() + " must be set");
      }
      if (ticketsRepository == null) {
        throw new IllegalStateException(TicketsRepository.class.getCanonicalName() + " must be set");
      }
      if (statManager == null) {
        throw new IllegalStateException(TicketsStatManager.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalScanComponent(this);
    }

    @Override
    public Builder output(Function1<? super TerminalScanOutput, Unit> output) {
      // Null is rejected here at once by checkNotNull, before build() is reached.
      this.output = Preconditions.checkNotNull(output);
      return this;
    }

    @Override
    public Builder ticketsRepository(TicketsRepository ticketsRepository) {
      this.ticketsRepository = Preconditions.checkNotNull(ticketsRepository);
      return this;
    }

    @Override
    public Builder statManager(TicketsStatManager ticketsStatManager) {
      this.statManager = Preconditions.checkNotNull(ticketsStatManager);
      return this;
    }

    @Override
    public Builder terminalScanModule(TerminalScanModule terminalScanModule) {
      this.terminalScanModule = Preconditions.checkNotNull(terminalScanModule);
      return this;
    }
  }
}

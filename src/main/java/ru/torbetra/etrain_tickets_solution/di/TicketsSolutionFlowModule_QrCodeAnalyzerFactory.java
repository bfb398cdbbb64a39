/*
 * Supplies a QrCodeAnalyzer from the module's qrCodeAnalyzer method, with no other dependencies;
 * nothing is stored, so every get() call asks the module again.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.QrCodeAnalyzer;

public final class TicketsSolutionFlowModule_QrCodeAnalyzerFactory implements Factory<QrCodeAnalyzer> {
  private final TicketsSolutionFlowModule module;

  public TicketsSolutionFlowModule_QrCodeAnalyzerFactory(TicketsSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public QrCodeAnalyzer get() {
    return qrCodeAnalyzer(module);
  }

  public static TicketsSolutionFlowModule_QrCodeAnalyzerFactory create(
      TicketsSolutionFlowModule module) {
    return new TicketsSolutionFlowModule_QrCodeAnalyzerFactory(module);
  }

  /**
   * Also callable directly with any module instance; fails with NullPointerException rather than
   * returning null when the module method yields null.
   */
  public static QrCodeAnalyzer qrCodeAnalyzer(TicketsSolutionFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.qrCodeAnalyzer());
  }
}

/*
 * Supplies AppSizeTrackerInitializer objects to the Dagger graph by combining three providers: the
 * sender, the size calculator and the send-status holder. get() resolves each provider and
 * forwards the three values through newInstance to the constructor, so every call builds a new
 * initializer. The factory keeps no state besides these providers.
 */
package ru.torbetra.performance.impl.metrics.size;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSizeTrackerInitializer_Factory implements Factory<AppSizeTrackerInitializer> {
  private final Provider<AppSizeTelemetrySender> senderProvider;

  private final Provider<AppSizeCalculator> sizeCalculatorProvider;

  private final Provider<AppSizeTelemetrySendStatusHolder> statusHolderProvider;

  public AppSizeTrackerInitializer_Factory(Provider<AppSizeTelemetrySender> senderProvider,
      Provider<AppSizeCalculator> sizeCalculatorProvider,
      Provider<AppSizeTelemetrySendStatusHolder> statusHolderProvider) {
    this.senderProvider = senderProvider;
    this.sizeCalculatorProvider = sizeCalculatorProvider;
    this.statusHolderProvider = statusHolderProvider;
  }

  public static AppSizeTrackerInitializer_Factory create(
      Provider<AppSizeTelemetrySender> senderProvider,
      Provider<AppSizeCalculator> sizeCalculatorProvider,
      Provider<AppSizeTelemetrySendStatusHolder> statusHolderProvider) {
    return new AppSizeTrackerInitializer_Factory(senderProvider, sizeCalculatorProvider, statusHolderProvider);
  }

  /**
   * Parameters follow the initializer constructor's order: sender, calculator, status holder.
   * Because the three types differ, a swapped argument fails to compile rather than wiring the
   * wrong object.
   */
  public static AppSizeTrackerInitializer newInstance(AppSizeTelemetrySender sender,
      AppSizeCalculator sizeCalculator, AppSizeTelemetrySendStatusHolder statusHolder) {
    return new AppSizeTrackerInitializer(sender, sizeCalculator, statusHolder);
  }

  @Override
  public AppSizeTrackerInitializer get() {
    // Each of the three providers is queried once per get(), in the order of the constructor's
    // parameters.
    return newInstance(senderProvider.get(), sizeCalculatorProvider.get(), statusHolderProvider.get());
  }
}

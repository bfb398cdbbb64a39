/*
 * Creates TransferViewModel for Dagger from six inputs: an Android Context, a TransferInteractor,
 * a statistics manager, install info, a flavor helper and a BduiSolutionIO. create stores the six
 * Providers, get reads each one in constructor order, and newInstance performs the single
 * constructor call. The BDUI module also takes BduiSolutionIO as an input to
 * BduiSolutionDependencies. The view model and those dependencies share one object only when the
 * bound provider returns the same instance each time.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.helpers.FlavorHelper;

public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as the TransferInteractor interface rather than TransferInteractorImpl. The component
   * therefore needs a binding from that interface to some implementation before this provider can
   * be supplied.
   */
  private final Provider<TransferInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<AppInstallInfoProvider> appInstallInfoProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public TransferViewModel_Factory(Provider<Context> contextProvider,
      Provider<TransferInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider,
      Provider<FlavorHelper> flavorHelperProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.appInstallInfoProvider = appInstallInfoProvider;
    this.flavorHelperProvider = flavorHelperProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public TransferViewModel get() {
    // Each call builds a new view model from freshly requested values, read in the same order as
    // the constructor parameters.
    return newInstance(contextProvider.get(), interactorProvider.get(), statManagerProvider.get(), appInstallInfoProvider.get(), flavorHelperProvider.get(), bduiSolutionIOProvider.get());
  }

  public static TransferViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TransferInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider,
      Provider<FlavorHelper> flavorHelperProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TransferViewModel_Factory(contextProvider, interactorProvider, statManagerProvider, appInstallInfoProvider, flavorHelperProvider, bduiSolutionIOProvider);
  }

  public static TransferViewModel newInstance(Context context, TransferInteractor interactor,
      BaseStatManager statManager, AppInstallInfoProvider appInstallInfoProvider,
      FlavorHelper flavorHelper, BduiSolutionIO bduiSolutionIO) {
    return new TransferViewModel(context, interactor, statManager, appInstallInfoProvider, flavorHelper, bduiSolutionIO);
  }
}

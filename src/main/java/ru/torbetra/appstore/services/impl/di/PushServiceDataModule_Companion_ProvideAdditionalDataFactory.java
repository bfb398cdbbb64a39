/*
 * Supplies the AdditionalData object that PushServiceDataModule.Companion.provideAdditionalData
 * builds from an ApplicationInfoProvider. This is a type the install token and push API factories
 * take as input. Each get() unwraps the Dagger Provider field, which shares its name with the
 * ApplicationInfoProvider type, and calls the module again.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class PushServiceDataModule_Companion_ProvideAdditionalDataFactory implements Factory<AdditionalData> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public PushServiceDataModule_Companion_ProvideAdditionalDataFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public AdditionalData get() {
    return provideAdditionalData(applicationInfoProvider.get());
  }

  public static PushServiceDataModule_Companion_ProvideAdditionalDataFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new PushServiceDataModule_Companion_ProvideAdditionalDataFactory(applicationInfoProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module yields null, so
   * downstream factories always receive a value.
   */
  public static AdditionalData provideAdditionalData(ApplicationInfoProvider applicationInfoProvider) {
    return Preconditions.checkNotNullFromProvides(PushServiceDataModule.Companion.provideAdditionalData(applicationInfoProvider));
  }
}

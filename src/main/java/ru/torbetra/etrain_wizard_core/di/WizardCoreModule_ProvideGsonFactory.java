/*
 * Dagger factory that yields Gson from WizardCoreModule.provideGson. It has no dependency besides
 * the module, and each get() calls the module method again.
 */
package ru.torbetra.etrain_wizard_core.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardCoreModule_ProvideGsonFactory implements Factory<Gson> {
  private final WizardCoreModule module;

  public WizardCoreModule_ProvideGsonFactory(WizardCoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static WizardCoreModule_ProvideGsonFactory create(WizardCoreModule module) {
    return new WizardCoreModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(WizardCoreModule instance) {
    // Throws NullPointerException rather than returning null when provideGson gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

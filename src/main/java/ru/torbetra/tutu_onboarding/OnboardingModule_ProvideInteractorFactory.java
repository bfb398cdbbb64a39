/*
 * Provides the OnboardingInteractor by delegating to OnboardingModule.provideInteractor, feeding
 * it an OnboardingRepo and an OnboardingData taken from two providers. The module instance is held
 * directly rather than through a provider, so every get call runs the same module method on the
 * same object. The result passes through Preconditions.checkNotNullFromProvides, which throws if
 * the module method returns null instead of letting a null enter the graph.
 */
package ru.torbetra.tutu_onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_onboarding.data.OnboardingRepo;
import ru.torbetra.tutu_onboarding.domain.OnboardingData;
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractor;

public final class OnboardingModule_ProvideInteractorFactory implements Factory<OnboardingInteractor> {
  private final OnboardingModule module;

  private final Provider<OnboardingRepo> repoProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  public OnboardingModule_ProvideInteractorFactory(OnboardingModule module,
      Provider<OnboardingRepo> repoProvider, Provider<OnboardingData> onboardingDataProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  @Override
  public OnboardingInteractor get() {
    // The repo is resolved before the data, matching the module method's parameter order.
    return provideInteractor(module, repoProvider.get(), onboardingDataProvider.get());
  }

  public static OnboardingModule_ProvideInteractorFactory create(OnboardingModule module,
      Provider<OnboardingRepo> repoProvider, Provider<OnboardingData> onboardingDataProvider) {
    return new OnboardingModule_ProvideInteractorFactory(module, repoProvider, onboardingDataProvider);
  }

  public static OnboardingInteractor provideInteractor(OnboardingModule instance,
      OnboardingRepo repo, OnboardingData onboardingData) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repo, onboardingData));
  }
}

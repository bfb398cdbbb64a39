/*
 * Dagger factory that produces a BannerSchedule by resolving the named banner SharedPreferences
 * and passing them to BannerModule.providesBannerSchedule.
 */
package ru.torbetra.etrains.views.banner.old;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BannerModule_ProvidesBannerScheduleFactory implements Factory<BannerSchedule> {
  private final BannerModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public BannerModule_ProvidesBannerScheduleFactory(BannerModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call resolves the preferences provider and calls the module again, so every get() returns
   * a new schedule object backed by whatever preferences the provider supplies.
   */
  @Override
  public BannerSchedule get() {
    return providesBannerSchedule(module, prefsProvider.get());
  }

  public static BannerModule_ProvidesBannerScheduleFactory create(BannerModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new BannerModule_ProvidesBannerScheduleFactory(module, prefsProvider);
  }

  public static BannerSchedule providesBannerSchedule(BannerModule instance,
      SharedPreferences prefs) {
    // Throws NullPointerException if the module returns null; otherwise the schedule is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesBannerSchedule(prefs));
  }
}

/*
 * Supplies a BannerSchedule by pulling SharedPreferences from its provider and passing them to
 * BannerModule.providesBannerSchedule. Each get resolves the provider again and builds a new
 * schedule object. Schedules over the same preferences still read and write the same stored
 * values.
 */
package ru.torbetra.etrains.views.banner;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvidesBannerScheduleFactory implements Factory<BannerSchedule> {
  private final BannerModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public BannerModule_ProvidesBannerScheduleFactory(BannerModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BannerSchedule get() {
    return provideInstance(module, prefsProvider);
  }

  public static BannerSchedule provideInstance(BannerModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyProvidesBannerSchedule(module, prefsProvider.get());
  }

  public static BannerModule_ProvidesBannerScheduleFactory create(BannerModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new BannerModule_ProvidesBannerScheduleFactory(module, prefsProvider);
  }

  public static BannerSchedule proxyProvidesBannerSchedule(BannerModule instance,
      SharedPreferences prefs) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesBannerSchedule(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wires the banner feature's dependencies. The Builder needs both a BannerModule and an
 * AppComponent. build() returns a component whose inject fills an AdBannerView's presenter and
 * flavor helper. Nothing is cached, so each injection creates a new presenter, schedule and
 * SharedPreferences lookup. These are built from the module and from the app component's context,
 * stat manager and install-info provider.
 */
package ru.torbetra.etrains.views.banner.old;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import ru.torbetra.etrains.di.components.AppComponent;

final class DaggerBannerComponent {
  private DaggerBannerComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private BannerModule bannerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder bannerModule(BannerModule bannerModule) {
      // A null argument is rejected at once here, while build() rejects a setter that was never
      // called.
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BannerComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BannerComponentImpl(bannerModule, appComponent);
    }
  }

  private static final class BannerComponentImpl implements BannerComponent {
    private final BannerModule bannerModule;

    private final AppComponent appComponent;

    private final BannerComponentImpl bannerComponentImpl = this;

    BannerComponentImpl(BannerModule bannerModuleParam, AppComponent appComponentParam) {
      this.bannerModule = bannerModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(AdBannerView adBannerView) {
      injectAdBannerView(adBannerView);
    }

    BannerPresenter bannerPresenter() {
      // Creates a new presenter on every call. The stat manager and install-info provider from
      // appComponent must be non-null, or the checks throw.
      return new BannerPresenter(
          BannerModule_ProvidesViewFactory.providesView(bannerModule),
          bannerSchedule(),
          Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()),
          Preconditions.checkNotNullFromComponent(appComponent.provideAppInstalledInfoProvider()));
    }

    BannerSchedule bannerSchedule() {
      return BannerModule_ProvidesBannerScheduleFactory.providesBannerSchedule(
          bannerModule, namedSharedPreferences());
    }

    /**
     * The Context comes from appComponent and must be non-null. The module turns it into the
     * preferences handed to the schedule.
     */
    SharedPreferences namedSharedPreferences() {
      return BannerModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(
          bannerModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    /**
     * The presenter is injected first, then the flavor helper, and the same instance is returned.
     */
    private AdBannerView injectAdBannerView(AdBannerView instance) {
      AdBannerView_MembersInjector.injectBannerPresenter(instance, bannerPresenter());
      AdBannerView_MembersInjector.injectFlavorHelper(
          instance, Preconditions.checkNotNullFromComponent(appComponent.getFlavorHelper()));
      return instance;
    }
  }
}

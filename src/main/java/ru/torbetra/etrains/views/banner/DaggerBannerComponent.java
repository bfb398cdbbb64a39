/*
 * Wires the banner screen: inject() gives an AdBannerView a new BannerPresenter. The presenter is
 * built from the module's view, a schedule over SharedPreferences from the app context, and the
 * app component's stat manager. Nothing is kept between injections, so each inject() builds the
 * preferences, schedule and presenter again. The builder must receive both the module and the app
 * component before build().
 */
package ru.torbetra.etrains.views.banner;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import ru.torbetra.etrains.di.components.AppComponent;

public final class DaggerBannerComponent implements BannerComponent {
  private AppComponent appComponent;

  private BannerModule bannerModule;

  private DaggerBannerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private SharedPreferences getNamedSharedPreferences() {
    // The app component must give a non-null context, or this throws NullPointerException with the
    // quoted message.
    return BannerModule_ProvidesSharedPreferencesFactory.proxyProvidesSharedPreferences(bannerModule, Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private BannerSchedule getBannerSchedule() {
    return BannerModule_ProvidesBannerScheduleFactory.proxyProvidesBannerSchedule(bannerModule, getNamedSharedPreferences());
  }

  private BannerPresenter getBannerPresenter() {
    // A null stat manager from the app component fails the same way as a null context.
    return new BannerPresenter(BannerModule_ProvidesViewFactory.proxyProvidesView(bannerModule), getBannerSchedule(), Preconditions.checkNotNull(appComponent.provideStatManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

      this.bannerModule = builder.bannerModule;
      this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AdBannerView adBannerView) {
    injectAdBannerView(adBannerView);
  }

  private AdBannerView injectAdBannerView(AdBannerView instance) {
    AdBannerView_MembersInjector.injectBannerPresenter(instance, getBannerPresenter());
    return instance;
  }

  public static final class Builder {
    private BannerModule bannerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a missing part fails with IllegalStateException here
     * rather than later inside inject().
     */
    public BannerComponent build() {
      if (bannerModule == null) {
        throw new IllegalStateException(BannerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBannerComponent(this);
    }

    public Builder bannerModule(BannerModule bannerModule) {
      // Passing null throws at once instead of leaving the field unset.
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

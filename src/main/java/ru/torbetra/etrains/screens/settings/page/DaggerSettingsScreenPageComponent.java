/*
 * Wires the settings page's dependencies. The builder collects a SettingsScreenPageModule and an
 * AppComponent, and build rejects either one if it is missing. The constructor then stores both.
 * inject asks the module for a new presenter, passing the cached view plus the settings and stat
 * manager taken from AppComponent, and hands that presenter to the SettingsScreenPage injector.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.ParseStationsModule;

public final class DaggerSettingsScreenPageComponent implements SettingsScreenPageComponent {
  private AppComponent appComponent;

  private SettingsScreenPageModule settingsScreenPageModule;

  /**
   * Wrapped in DoubleCheck, so the module's view is fetched once and the same instance is returned
   * on every later get, which matches the screen scope on providesView.
   */
  private Provider<SettingsScreenPageContract.View> providesViewProvider;

  private DaggerSettingsScreenPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, because the presenter itself is not cached. Each
   * AppComponent value is checked, so a null settings or stat manager throws NullPointerException
   * with the given message.
   */
  private SettingsScreenPageContract.Presenter getPresenter() {
    return SettingsScreenPageModule_ProvidesPresenterFactory.proxyProvidesPresenter(settingsScreenPageModule, providesViewProvider.get(), Preconditions.checkNotNull(appComponent.provideSettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideStatManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.settingsScreenPageModule = builder.settingsScreenPageModule;
    // Reads straight from the builder, so build must already have checked that both fields are set
    // before this runs.
    this.providesViewProvider = DoubleCheck.provider(SettingsScreenPageModule_ProvidesViewFactory.create(builder.settingsScreenPageModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SettingsScreenPage settingsScreenPage) {
    injectSettingsScreenPage(settingsScreenPage);
  }

  private SettingsScreenPage injectSettingsScreenPage(SettingsScreenPage instance) {
    SettingsScreenPage_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingsScreenPageModule settingsScreenPageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module and the AppComponent are both required. The check happens here rather than in the
     * setters, so a builder missing either one fails with IllegalStateException naming the missing
     * class.
     */
    public SettingsScreenPageComponent build() {
      if (settingsScreenPageModule == null) {
        throw new IllegalStateException(SettingsScreenPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsScreenPageComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once, before build is reached.
     */
    public Builder settingsScreenPageModule(SettingsScreenPageModule settingsScreenPageModule) {
      this.settingsScreenPageModule = Preconditions.checkNotNull(settingsScreenPageModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder parseStationsModule(ParseStationsModule parseStationsModule) {
      Preconditions.checkNotNull(parseStationsModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

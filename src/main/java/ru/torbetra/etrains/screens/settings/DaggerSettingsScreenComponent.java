/*
 * Builds the settings screen's dependency container from a SettingsScreenModule and an
 * AppComponent, then fills the presenter field of three activity types. A caller gets a Builder,
 * supplies both parts and calls build. The resulting component holds only those two references and
 * caches nothing. Each inject call asks presenter() for a new presenter, which the module builds
 * from the settings object that the AppComponent returns, and writes it into the activity. Two
 * activities injected from the same component therefore receive separate presenter instances.
 */
package ru.torbetra.etrains.screens.settings;

import dagger.internal.Preconditions;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.screens.platform.PlatformActivity;
import ru.torbetra.etrains.screens.platform.PlatformActivity_MembersInjector;
import ru.torbetra.etrains.screens.settings.features.FeatureScreenActivity;
import ru.torbetra.etrains.screens.settings.features.FeatureScreenActivity_MembersInjector;
import ru.torbetra.etrains.screens.settings.push.PushSettingsActivity;
import ru.torbetra.etrains.screens.settings.push.PushSettingsActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsScreenComponent {
  private DaggerSettingsScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SettingsScreenComponentImpl implements SettingsScreenComponent {
    private final SettingsScreenComponentImpl settingsScreenComponentImpl = this;

    private final AppComponent appComponent;

    private final SettingsScreenModule settingsScreenModule;

    SettingsScreenComponentImpl(SettingsScreenModule settingsScreenModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.settingsScreenModule = settingsScreenModuleParam;
    }

    SettingsScreenContract.Presenter presenter() {
      // checkNotNullFromComponent throws if provideSettings returns null, so no presenter is built
      // from a missing settings object; the factory call then throws if the module itself returns
      // null.
      return SettingsScreenModule_ProvidesPresenterFactory.providesPresenter(settingsScreenModule, Preconditions.checkNotNullFromComponent(appComponent.provideSettings()));
    }

    private FeatureScreenActivity injectFeatureScreenActivity(
        FeatureScreenActivity instance) {
      FeatureScreenActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private PlatformActivity injectPlatformActivity(
        PlatformActivity instance) {
      PlatformActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private PushSettingsActivity injectPushSettingsActivity(
        PushSettingsActivity instance) {
      PushSettingsActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * The three inject overloads are picked by the argument's static type. Each delegates to a
     * private helper that sets the presenter and returns the same instance.
     */
    @Override
    public void inject(PlatformActivity activity) {
      injectPlatformActivity(activity);
    }

    @Override
    public void inject(FeatureScreenActivity activity) {
      injectFeatureScreenActivity(activity);
    }

    @Override
    public void inject(PushSettingsActivity activity) {
      injectPushSettingsActivity(activity);
    }
  }

  public static final class Builder {
    private SettingsScreenModule settingsScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsScreenModule(SettingsScreenModule settingsScreenModule) {
      this.settingsScreenModule = Preconditions.checkNotNull(settingsScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws, naming the missing class, if either setter was never called. The setters
     * reject null at once, and calling a setter again replaces the stored value.
     */
    public SettingsScreenComponent build() {
      Preconditions.checkBuilderRequirement(settingsScreenModule, SettingsScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsScreenComponentImpl(settingsScreenModule, appComponent);
    }
  }
}

/*
 * Wires the push notification page. The Builder takes the required AppComponent, and the component
 * builds stat-manager and settings providers over it and feeds both into the
 * PushNotificationViewModel factory. Each inject call gives the page a new EtrainFactory whose
 * single map entry resolves PushNotificationViewModel through those providers. Unlike the push
 * activity graph, only the view-model factory is written into the page, and the AppComponent is
 * kept only inside the provider objects.
 */
package ru.torbetra.etrains.screens.push.page.notification;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;

public final class DaggerPushNotificationPageComponent {
  private DaggerPushNotificationPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately; build() separately fails if this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PushNotificationPageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PushNotificationPageComponentImpl(appComponent);
    }
  }

  private static final class PushNotificationPageComponentImpl implements PushNotificationPageComponent {
    private final PushNotificationPageComponentImpl pushNotificationPageComponentImpl = this;

    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<PushNotificationViewModel> pushNotificationViewModelProvider;

    PushNotificationPageComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);

    }

    /**
     * Both AppComponent-backed providers are built before the view-model factory, which captures
     * their references when it is created.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      this.pushNotificationViewModelProvider = PushNotificationViewModel_Factory.create(provideStatManagerProvider, provideSettingsProvider);
    }

    private PushNotificationPage injectPushNotificationPage(PushNotificationPage instance) {
      // A new EtrainFactory is built per injection, but it wraps the same view-model provider
      // created in initialize.
      PushNotificationPage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      return instance;
    }

    @Override
    public void inject(PushNotificationPage pushNotificationPage) {
      injectPushNotificationPage(pushNotificationPage);
    }

    EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the typed provider be stored under the ViewModel-valued map type. Any
      // other ViewModel class has no entry here.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PushNotificationViewModel.class, (javax.inject.Provider) pushNotificationViewModelProvider);
    }

    private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
      private final AppComponent appComponent;

      ProvideStatManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseStatManager get() {
        // Fetches from AppComponent on each get and throws if it returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
      }
    }

    private static final class ProvideSettingsProvider implements Provider<Settings> {
      private final AppComponent appComponent;

      ProvideSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Settings get() {
        // Same per-call lookup for settings, with the same null check.
        return Preconditions.checkNotNullFromComponent(appComponent.provideSettings());
      }
    }
  }
}

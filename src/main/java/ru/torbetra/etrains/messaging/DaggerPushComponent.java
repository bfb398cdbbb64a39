/*
 * Assembles the push component. The Builder collects a PushModule and an AppComponent, and build()
 * rejects either one if missing. PushComponentImpl then wires the providers that
 * inject(PushService) uses to fill the service's fields. The common push service and the presenter
 * are wrapped in DoubleCheck, so each is created once per component and reused across injections.
 * The push repo, by contrast, is fetched from AppComponent whenever it is requested.
 */
package ru.torbetra.etrains.messaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.di.components.AppComponent;

public final class DaggerPushComponent {
  private DaggerPushComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PushModule pushModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The argument is null-checked and then discarded. Nothing in this component reads it, so
     * passing it has no effect beyond that check.
     */
    @Deprecated
    public Builder pushMapperModule(PushMapperModule pushMapperModule) {
      Preconditions.checkNotNull(pushMapperModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if pushModule or appComponent was never set. Calling a setter
     * twice keeps the last value.
     */
    public PushComponent build() {
      Preconditions.checkBuilderRequirement(pushModule, PushModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PushComponentImpl(pushModule, appComponent);
    }
  }

  private static final class PushComponentImpl implements PushComponent {
    private final PushComponentImpl pushComponentImpl = this;

    Provider<ICommonPushService> providesCommonPushServiceProvider;

    Provider<BasePushRepo> provideBasePushRepoProvider;

    Provider<PushContract.Presenter> providesPushPresenterProvider;

    PushComponentImpl(PushModule pushModuleParam, AppComponent appComponentParam) {

      initialize(pushModuleParam, appComponentParam);

    }

    private void initialize(final PushModule pushModuleParam, final AppComponent appComponentParam) {
      this.providesCommonPushServiceProvider = DoubleCheck.provider(PushModule_ProvidesCommonPushServiceFactory.create(pushModuleParam));
      this.provideBasePushRepoProvider = new ProvideBasePushRepoProvider(appComponentParam);
      // Must come after the repo provider is assigned, because this factory captures it. Thanks to
      // DoubleCheck, the repo is only requested when the presenter is first built.
      this.providesPushPresenterProvider = DoubleCheck.provider(PushModule_ProvidesPushPresenterFactory.create(pushModuleParam, provideBasePushRepoProvider));
    }

    @Override
    public void inject(PushService service) {
      injectPushService(service);
    }

    private PushService injectPushService(PushService instance) {
      PushService_MembersInjector.injectCommonPushService(instance, providesCommonPushServiceProvider.get());
      PushService_MembersInjector.injectPresenter(instance, providesPushPresenterProvider.get());
      return instance;
    }

    private static final class ProvideBasePushRepoProvider implements Provider<BasePushRepo> {
      private final AppComponent appComponent;

      ProvideBasePushRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BasePushRepo get() {
        // Fails with NullPointerException if AppComponent returns null for the repo, so a null
        // never reaches the presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.provideBasePushRepo());
      }
    }
  }
}

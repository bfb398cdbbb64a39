/*
 * Builds the base push-service component from an AppStoreBaseServiceDependencies object, which
 * supplies the context, push workers, analytics and other collaborators. initialize wires one
 * shared PushParser from the dependencies' ResourceManager, a cached Gson and parser telemetry.
 * The two getters then build a fresh notification or token delegate on each call. They pull
 * collaborators from the dependencies at that moment and reuse only the parser.
 */
package ru.torbetra.appstore.services.base.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.base.AppStoreBaseServiceDependencies;
import ru.torbetra.appstore.services.base.push.PushNotificationServiceDelegate;
import ru.torbetra.appstore.services.base.push.PushParser;
import ru.torbetra.appstore.services.base.push.PushTokenServiceDelegate;
import ru.torbetra.appstore.services.base.push.data.PushParserImpl;
import ru.torbetra.appstore.services.base.push.data.PushParserImpl_Factory;
import ru.torbetra.appstore.services.base.push.telemetry.PushDataParserTelemetry_Factory;
import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class DaggerAppStoreBaseServiceComponent {
  private DaggerAppStoreBaseServiceComponent() {
  }

  public static AppStoreBaseServiceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppStoreBaseServiceComponent.Factory {
    @Override
    public AppStoreBaseServiceComponent create(AppStoreBaseServiceDependencies dependencies) {
      // Null dependencies are rejected here, so later calls can use the object without checking it
      // again.
      Preconditions.checkNotNull(dependencies);
      return new AppStoreBaseServiceComponentImpl(dependencies);
    }
  }

  private static final class AppStoreBaseServiceComponentImpl implements AppStoreBaseServiceComponent {
    private final AppStoreBaseServiceDependencies appStoreBaseServiceDependencies;

    private final AppStoreBaseServiceComponentImpl appStoreBaseServiceComponentImpl = this;

    Provider<PushParserImpl> pushParserImplProvider;

    Provider<ResourceManager> getResourceManagerProvider;

    Provider<Gson> provideGsonProvider;

    Provider<PushParser> bindPushParserProvider;

    AppStoreBaseServiceComponentImpl(AppStoreBaseServiceDependencies appStoreBaseServiceDependencies) {
      this.appStoreBaseServiceDependencies = appStoreBaseServiceDependencies;

      initialize(appStoreBaseServiceDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppStoreBaseServiceDependencies appStoreBaseServiceDependencies) {
      this.getResourceManagerProvider = new GetResourceManagerProvider(appStoreBaseServiceDependencies);
      // DoubleCheck keeps the first Gson for the component's life instead of asking the module on
      // each request.
      this.provideGsonProvider = DoubleCheck.provider(AppStoreBaseServiceModule_Companion_ProvideGsonFactory.create());
      // Both input providers must already be set above, because this factory captures them. A null
      // provider would surface only on the first parser request.
      this.pushParserImplProvider = PushParserImpl_Factory.create(getResourceManagerProvider, PushDataParserTelemetry_Factory.create(), provideGsonProvider);
      // The parser is built lazily on the first get and then shared by every notification
      // delegate.
      this.bindPushParserProvider = DoubleCheck.provider((Provider) pushParserImplProvider);
    }

    @Override
    public PushNotificationServiceDelegate getPushNotificationServiceDelegate(
        ) {
      // Each call makes a new delegate and calls every dependency getter again. A null result from
      // any getter throws NullPointerException, while the parser comes from the shared provider.
      return new PushNotificationServiceDelegate(Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getContext()), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushWorkers()), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushHandlerActivityClass()), bindPushParserProvider.get(), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushNotificationAnalytics()), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushNotificationIconProvider()), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushPayloadHandler()), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushInfoVisibilityChecker()));
    }

    @Override
    public PushTokenServiceDelegate getPushTokenServiceDelegate() {
      // Needs only the context and push workers, both read fresh and null-checked on each call.
      return new PushTokenServiceDelegate(Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getContext()), Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getPushWorkers()));
    }

    /**
     * Adapts the dependencies' getResourceManager method to a Provider so the parser factory can
     * take it. It caches nothing.
     */
    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final AppStoreBaseServiceDependencies appStoreBaseServiceDependencies;

      GetResourceManagerProvider(AppStoreBaseServiceDependencies appStoreBaseServiceDependencies) {
        this.appStoreBaseServiceDependencies = appStoreBaseServiceDependencies;
      }

      @Override
      public ResourceManager get() {
        // Runs each time the parser factory asks, so a null from the dependencies throws at that
        // point rather than during wiring.
        return Preconditions.checkNotNullFromComponent(appStoreBaseServiceDependencies.getResourceManager());
      }
    }
  }
}

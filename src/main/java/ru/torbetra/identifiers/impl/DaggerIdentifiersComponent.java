/*
 * Builds the identifiers object graph from an IdentifiersApiDependencies instance and hands out
 * the user UUID cache, the UUID generator and the foundation advertising-ID provider. A caller
 * gets the factory from factory(), then calls create with non-null dependencies, and the
 * constructor wires every provider once in initialize. Providers wrapped in DoubleCheck build
 * their object on the first get and return that same instance afterwards. As a result, the cache
 * returned by getUserUuidCache is the same object that the generator and the foundation
 * advertising-ID provider receive. The Android Context is read from the dependencies each time an
 * unscoped factory asks for it.
 */
package ru.torbetra.identifiers.impl;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.identifiers.impl.advertising.FoundationAdvertisingIdProviderImpl;
import ru.torbetra.identifiers.impl.advertising.FoundationAdvertisingIdProviderImpl_Factory;
import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider;
import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider_Factory;
import ru.torbetra.identifiers.impl.advertising.provider.GoogleAdvertisingIdInfoProvider;
import ru.torbetra.identifiers.impl.advertising.provider.GoogleAdvertisingIdInfoProvider_Factory;
import ru.torbetra.identifiers.impl.advertising.provider.HuaweiAdvertisingIdInfoProvider;
import ru.torbetra.identifiers.impl.advertising.provider.HuaweiAdvertisingIdInfoProvider_Factory;
import ru.torbetra.identifiers.impl.user.UUIDProvider;
import ru.torbetra.identifiers.impl.user.UUIDProviderImpl_Factory;
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl;
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl_Factory;
import ru.torbetra.identifiers.impl.user.UserUuidGenerator;
import ru.torbetra.identifiers.impl.user.UserUuidGeneratorImpl;
import ru.torbetra.identifiers.impl.user.UserUuidGeneratorImpl_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
final class DaggerIdentifiersComponent {
  private DaggerIdentifiersComponent() {
  }

  public static IdentifiersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements IdentifiersComponent.Factory {
    @Override
    public IdentifiersComponent create(IdentifiersApiDependencies identifiersApiDependencies) {
      // A null dependencies object is rejected here, so the failure shows up at creation instead
      // of on the first provider call.
      Preconditions.checkNotNull(identifiersApiDependencies);
      return new IdentifiersComponentImpl(identifiersApiDependencies);
    }
  }

  private static final class IdentifiersComponentImpl implements IdentifiersComponent {
    private final IdentifiersComponentImpl identifiersComponentImpl = this;

    Provider<FoundationAdvertisingIdProviderImpl> foundationAdvertisingIdProviderImplProvider;

    Provider<UserUuidCacheImpl> getUserUuidCacheImplProvider;

    Provider<Context> getContextProvider;

    Provider<AdvertisingIdProvider> advertisingIdProvider;

    Provider<GoogleAdvertisingIdInfoProvider> googleAdvertisingIdInfoProvider;

    Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvertisingIdInfoProvider;

    Provider<UUIDProvider> bindUUIDProvider;

    Provider<UserUuidGeneratorImpl> userUuidGeneratorImplProvider;

    Provider<ru.torbetra.foundation.solution.provider.AdvertisingIdProvider> bindFoundationAdvertisingIdProvider;

    Provider<UserUuidGenerator> bindUserUuidGeneratorProvider;

    IdentifiersComponentImpl(IdentifiersApiDependencies identifiersApiDependencies) {

      initialize(identifiersApiDependencies);

    }

    /**
     * Order matters because each factory stores the Provider reference passed to it at creation. A
     * field must therefore be assigned before a later line passes it on; for example,
     * getContextProvider must be set before UserUuidCacheImpl_Factory.create receives it, or that
     * factory would hold null.
     */
    private void initialize(final IdentifiersApiDependencies identifiersApiDependencies) {
      this.getContextProvider = new GetContextProvider(identifiersApiDependencies);
      // DoubleCheck makes the cache a per-component singleton. The UserUuidCacheImpl built on the
      // first get is shared by getUserUuidCache, the foundation provider and the generator.
      this.getUserUuidCacheImplProvider = DoubleCheck.provider(UserUuidCacheImpl_Factory.create(getContextProvider));
      // The raw cast lets a Provider of UserUuidCacheImpl stand where a Provider of UserUuidCache
      // is declared. The class-level suppression covers the unchecked warning.
      this.foundationAdvertisingIdProviderImplProvider = FoundationAdvertisingIdProviderImpl_Factory.create((Provider) getUserUuidCacheImplProvider);
      this.bindFoundationAdvertisingIdProvider = DoubleCheck.provider((Provider) foundationAdvertisingIdProviderImplProvider);
      // The Google and Huawei factories are unscoped, but they are only read when the scoped
      // AdvertisingIdProvider is first built, so each is created once per component in practice.
      this.googleAdvertisingIdInfoProvider = GoogleAdvertisingIdInfoProvider_Factory.create(getContextProvider);
      this.huaweiAdvertisingIdInfoProvider = HuaweiAdvertisingIdInfoProvider_Factory.create(getContextProvider);
      this.advertisingIdProvider = DoubleCheck.provider(AdvertisingIdProvider_Factory.create(googleAdvertisingIdInfoProvider, huaweiAdvertisingIdInfoProvider));
      this.bindUUIDProvider = DoubleCheck.provider((Provider) UUIDProviderImpl_Factory.create());
      // The generator gets the same scoped cache provider, cast to its internal cache type, along
      // with the scoped advertising-ID and UUID providers.
      this.userUuidGeneratorImplProvider = UserUuidGeneratorImpl_Factory.create((Provider) getUserUuidCacheImplProvider, advertisingIdProvider, bindUUIDProvider);
      this.bindUserUuidGeneratorProvider = DoubleCheck.provider((Provider) userUuidGeneratorImplProvider);
    }

    @Override
    public ru.torbetra.foundation.solution.provider.AdvertisingIdProvider getFoundationAdvertisingIdProvider(
    ) {
      // The first call builds and stores the instance; every later call returns it unchanged.
      return bindFoundationAdvertisingIdProvider.get();
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return getUserUuidCacheImplProvider.get();
    }

    @Override
    public UserUuidGenerator getUserUuidGenerator() {
      return bindUserUuidGeneratorProvider.get();
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final IdentifiersApiDependencies identifiersApiDependencies;

      GetContextProvider(IdentifiersApiDependencies identifiersApiDependencies) {
        this.identifiersApiDependencies = identifiersApiDependencies;
      }

      @Override
      public Context get() {
        // If the dependencies return a null Context, this throws a NullPointerException at the
        // moment a dependent object is being built.
        return Preconditions.checkNotNullFromComponent(identifiersApiDependencies.getContext());
      }
    }
  }
}

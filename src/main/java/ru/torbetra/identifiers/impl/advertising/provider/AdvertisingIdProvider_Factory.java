/*
 * Builds AdvertisingIdProvider objects from two sources: a Google and a Huawei advertising-ID info
 * provider. The create method stores both providers. Each call to get reads one object from each
 * and passes the pair to newInstance, which calls the constructor.
 */
package ru.torbetra.identifiers.impl.advertising.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisingIdProvider_Factory implements Factory<AdvertisingIdProvider> {
  private final Provider<GoogleAdvertisingIdInfoProvider> googleAdvIdInfoProvider;

  private final Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvIdInfoProvider;

  public AdvertisingIdProvider_Factory(Provider<GoogleAdvertisingIdInfoProvider> googleAdvIdInfoProvider,
      Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvIdInfoProvider) {
    this.googleAdvIdInfoProvider = googleAdvIdInfoProvider;
    this.huaweiAdvIdInfoProvider = huaweiAdvIdInfoProvider;
  }

  @Override
  public AdvertisingIdProvider get() {
    // Both providers are read on every call, Google before Huawei. Each call therefore yields a
    // new AdvertisingIdProvider unless a scoping wrapper caches the result.
    return newInstance(googleAdvIdInfoProvider.get(), huaweiAdvIdInfoProvider.get());
  }

  public static AdvertisingIdProvider_Factory create(
      Provider<GoogleAdvertisingIdInfoProvider> googleAdvIdInfoProvider,
      Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvIdInfoProvider) {
    return new AdvertisingIdProvider_Factory(googleAdvIdInfoProvider, huaweiAdvIdInfoProvider);
  }

  // The argument order matches the constructor, Google first and then Huawei, so swapping the two
  // lines above would not compile, because the types differ.
  public static AdvertisingIdProvider newInstance(
      GoogleAdvertisingIdInfoProvider googleAdvIdInfoProvider,
      HuaweiAdvertisingIdInfoProvider huaweiAdvIdInfoProvider) {
    return new AdvertisingIdProvider(googleAdvIdInfoProvider, huaweiAdvIdInfoProvider);
  }
}

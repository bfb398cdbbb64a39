/*
 * Builds BenefitsDeepLinkParser objects on request; the factory itself is one shared instance, but
 * it caches nothing, so two get() calls yield two distinct parsers.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class BenefitsDeepLinkParser_Factory implements Factory<BenefitsDeepLinkParser> {
  @Override
  public BenefitsDeepLinkParser get() {
    return newInstance();
  }

  public static BenefitsDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitsDeepLinkParser newInstance() {
    return new BenefitsDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final BenefitsDeepLinkParser_Factory INSTANCE = new BenefitsDeepLinkParser_Factory();
  }
}

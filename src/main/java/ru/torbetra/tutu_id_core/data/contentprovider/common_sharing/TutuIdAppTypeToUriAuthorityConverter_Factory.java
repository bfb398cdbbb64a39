/*
 * Supplies TutuIdAppTypeToUriAuthorityConverter objects, which need no dependencies. create always
 * hands back one shared factory, while every get or newInstance call constructs a new converter.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing;

import dagger.internal.Factory;

public final class TutuIdAppTypeToUriAuthorityConverter_Factory implements Factory<TutuIdAppTypeToUriAuthorityConverter> {
  @Override
  public TutuIdAppTypeToUriAuthorityConverter get() {
    return newInstance();
  }

  public static TutuIdAppTypeToUriAuthorityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdAppTypeToUriAuthorityConverter newInstance() {
    return new TutuIdAppTypeToUriAuthorityConverter();
  }

  /**
   * Holder class builds the shared factory only when create first touches it.
   */
  private static final class InstanceHolder {
    static final TutuIdAppTypeToUriAuthorityConverter_Factory INSTANCE = new TutuIdAppTypeToUriAuthorityConverter_Factory();
  }
}

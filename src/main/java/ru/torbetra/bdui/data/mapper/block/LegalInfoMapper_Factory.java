/*
 * Builds LegalInfoMapper objects around a ColoredTextMapper. The mapper it produces is in turn an
 * input to the inline banner and modal mapper factories in this package.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ColoredTextMapper;

public final class LegalInfoMapper_Factory implements Factory<LegalInfoMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public LegalInfoMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public LegalInfoMapper get() {
    // Makes a new LegalInfoMapper on each call, holding whichever ColoredTextMapper the provider
    // returns at that moment.
    return newInstance(coloredTextMapperProvider.get());
  }

  public static LegalInfoMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new LegalInfoMapper_Factory(coloredTextMapperProvider);
  }

  public static LegalInfoMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new LegalInfoMapper(coloredTextMapper);
  }
}

/*
 * Builds ModalMapper objects, which need the most inputs of the block mappers here: a
 * ColoredTextMapper, a ButtonMapper, a BlockVisibilityCache, a LegalInfoMapper and a ThemeMapper.
 * All five come from providers stored at construction. Unlike the other inputs, the
 * BlockVisibilityCache comes from the persistence data source package, not from the mapper
 * packages. Each get() combines the current provider results into a new ModalMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache;
import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;

public final class ModalMapper_Factory implements Factory<ModalMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<BlockVisibilityCache> blockVisibilityCacheProvider;

  private final Provider<LegalInfoMapper> legalInfoMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  /**
   * Only stores the providers and reads none of them, so no dependency is built until get() or a
   * direct provider call runs.
   */
  public ModalMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<BlockVisibilityCache> blockVisibilityCacheProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.blockVisibilityCacheProvider = blockVisibilityCacheProvider;
    this.legalInfoMapperProvider = legalInfoMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public ModalMapper get() {
    // Reads the five providers left to right, in the exact order of the ModalMapper constructor
    // parameters; all five types differ, so a misordered argument list would not compile.
    return newInstance(coloredTextMapperProvider.get(), buttonMapperProvider.get(), blockVisibilityCacheProvider.get(), legalInfoMapperProvider.get(), themeMapperProvider.get());
  }

  public static ModalMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<BlockVisibilityCache> blockVisibilityCacheProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new ModalMapper_Factory(coloredTextMapperProvider, buttonMapperProvider, blockVisibilityCacheProvider, legalInfoMapperProvider, themeMapperProvider);
  }

  public static ModalMapper newInstance(ColoredTextMapper coloredTextMapper,
      ButtonMapper buttonMapper, BlockVisibilityCache blockVisibilityCache,
      LegalInfoMapper legalInfoMapper, ThemeMapper themeMapper) {
    return new ModalMapper(coloredTextMapper, buttonMapper, blockVisibilityCache, legalInfoMapper, themeMapper);
  }
}

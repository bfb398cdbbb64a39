/*
 * Builds BannerMapper instances for Dagger from six providers: four sibling mappers, the action
 * mapper and a block visibility cache. The providers are stored at construction and are not
 * resolved there. Each get() call resolves every provider once and passes the results straight to
 * newInstance() and the BannerMapper constructor, in that positional order.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache;
import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  /**
   * This is the only dependency that is not a mapper. Whether every BannerMapper sees the same
   * cache depends on how this provider is bound.
   */
  private final Provider<BlockVisibilityCache> blockVisibilityCacheProvider;

  /**
   * ActionMapper is the type assembled by ActionMapper_Factory, which takes seven action-mapper
   * providers.
   */
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<LegalInfoMapper> legalInfoMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public BannerMapper_Factory(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BlockVisibilityCache> blockVisibilityCacheProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.blockVisibilityCacheProvider = blockVisibilityCacheProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.legalInfoMapperProvider = legalInfoMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public BannerMapper get() {
    // Resolves the six providers in parameter order. A provider that throws stops construction
    // before any BannerMapper exists.
    return newInstance(buttonMapperProvider.get(), coloredTextMapperProvider.get(), blockVisibilityCacheProvider.get(), actionMapperProvider.get(), legalInfoMapperProvider.get(), themeMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, because it captures the given providers; no argument is
   * checked here.
   */
  public static BannerMapper_Factory create(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BlockVisibilityCache> blockVisibilityCacheProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new BannerMapper_Factory(buttonMapperProvider, coloredTextMapperProvider, blockVisibilityCacheProvider, actionMapperProvider, legalInfoMapperProvider, themeMapperProvider);
  }

  /**
   * Builds a BannerMapper directly from concrete collaborators and bypasses the providers; get()
   * delegates here.
   */
  public static BannerMapper newInstance(ButtonMapper buttonMapper,
      ColoredTextMapper coloredTextMapper, BlockVisibilityCache blockVisibilityCache,
      ActionMapper actionMapper, LegalInfoMapper legalInfoMapper, ThemeMapper themeMapper) {
    return new BannerMapper(buttonMapper, coloredTextMapper, blockVisibilityCache, actionMapper, legalInfoMapper, themeMapper);
  }
}

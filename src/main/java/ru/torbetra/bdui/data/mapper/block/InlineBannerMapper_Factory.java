/*
 * Builds InlineBannerMapper objects from an ActionMapper, a LegalInfoMapper and a ThemeMapper,
 * each taken from a provider fixed when the factory is created. LegalInfoMapper is a type in this
 * same package, and its own factory builds it around a ColoredTextMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class InlineBannerMapper_Factory implements Factory<InlineBannerMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<LegalInfoMapper> legalInfoMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public InlineBannerMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.legalInfoMapperProvider = legalInfoMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public InlineBannerMapper get() {
    // Reads the providers left to right on each call and builds a new mapper every time; the
    // argument order must follow the InlineBannerMapper constructor.
    return newInstance(actionMapperProvider.get(), legalInfoMapperProvider.get(), themeMapperProvider.get());
  }

  public static InlineBannerMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new InlineBannerMapper_Factory(actionMapperProvider, legalInfoMapperProvider, themeMapperProvider);
  }

  public static InlineBannerMapper newInstance(ActionMapper actionMapper,
      LegalInfoMapper legalInfoMapper, ThemeMapper themeMapper) {
    return new InlineBannerMapper(actionMapper, legalInfoMapper, themeMapper);
  }
}

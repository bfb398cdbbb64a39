/*
 * Builds ErrorSectionDataToDomainMapper objects from colored-text, button and theme mapper
 * providers. All three are resolved on each get() call, in constructor order, and handed to
 * newInstance().
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;

public final class ErrorSectionDataToDomainMapper_Factory implements Factory<ErrorSectionDataToDomainMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  /**
   * Only stores the providers. The same three types also feed BannerMapper_Factory, so their
   * bindings decide whether error sections and banners share mapper instances.
   */
  public ErrorSectionDataToDomainMapper_Factory(
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider, Provider<ThemeMapper> themeMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public ErrorSectionDataToDomainMapper get() {
    return newInstance(coloredTextMapperProvider.get(), buttonMapperProvider.get(), themeMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, because it holds the three providers.
   */
  public static ErrorSectionDataToDomainMapper_Factory create(
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider, Provider<ThemeMapper> themeMapperProvider) {
    return new ErrorSectionDataToDomainMapper_Factory(coloredTextMapperProvider, buttonMapperProvider, themeMapperProvider);
  }

  /**
   * Direct construction path that skips the providers; the parameter order must match the
   * ErrorSectionDataToDomainMapper constructor.
   */
  public static ErrorSectionDataToDomainMapper newInstance(ColoredTextMapper coloredTextMapper,
      ButtonMapper buttonMapper, ThemeMapper themeMapper) {
    return new ErrorSectionDataToDomainMapper(coloredTextMapper, buttonMapper, themeMapper);
  }
}

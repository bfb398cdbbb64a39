/*
 * Supplies MarketingCardMapper instances to Dagger through its Factory interface, keeping one
 * Provider for each of the mapper's five dependencies. The constructor and create only store the
 * providers, so nothing is resolved until get runs. Each get call pulls a value from every
 * provider in the order action, button, colored text, legal info, theme, and passes them to
 * newInstance, which calls the MarketingCardMapper constructor with the same order.
 */
package ru.torbetra.bdui.data.mapper.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;
import ru.torbetra.bdui.data.mapper.block.LegalInfoMapper;

public final class MarketingCardMapper_Factory implements Factory<MarketingCardMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<LegalInfoMapper> legalInfoMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  /**
   * Only stores the providers, so a provider that fails or returns null shows up in get, not while
   * the factory is being built.
   */
  public MarketingCardMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.legalInfoMapperProvider = legalInfoMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public MarketingCardMapper get() {
    // Asks each provider again on every call and never caches the result, so two get calls yield
    // two separate MarketingCardMapper objects even when the providers return the same
    // dependencies.
    return newInstance(actionMapperProvider.get(), buttonMapperProvider.get(), coloredTextMapperProvider.get(), legalInfoMapperProvider.get(), themeMapperProvider.get());
  }

  /**
   * Does the same as the constructor; each call returns a separate factory that holds the given
   * providers.
   */
  public static MarketingCardMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<LegalInfoMapper> legalInfoMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new MarketingCardMapper_Factory(actionMapperProvider, buttonMapperProvider, coloredTextMapperProvider, legalInfoMapperProvider, themeMapperProvider);
  }

  /**
   * Builds the mapper from ready instances without any providers, and get relies on it. Its
   * parameter order must match the MarketingCardMapper constructor, because the argument types are
   * not interchangeable.
   */
  public static MarketingCardMapper newInstance(ActionMapper actionMapper,
      ButtonMapper buttonMapper, ColoredTextMapper coloredTextMapper,
      LegalInfoMapper legalInfoMapper, ThemeMapper themeMapper) {
    return new MarketingCardMapper(actionMapper, buttonMapper, coloredTextMapper, legalInfoMapper, themeMapper);
  }
}

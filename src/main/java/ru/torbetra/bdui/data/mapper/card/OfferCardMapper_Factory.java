/*
 * Supplies OfferCardMapper instances to Dagger, holding providers for the action, colored text and
 * theme mappers. Construction only stores the providers. Each get call resolves all three, in that
 * order, and hands them to newInstance, which calls the OfferCardMapper constructor.
 */
package ru.torbetra.bdui.data.mapper.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.ThemeMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class OfferCardMapper_Factory implements Factory<OfferCardMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ThemeMapper> themeMapperProvider;

  public OfferCardMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.themeMapperProvider = themeMapperProvider;
  }

  @Override
  public OfferCardMapper get() {
    // Creates a new OfferCardMapper on every call and keeps no reference to it, so sharing one
    // mapper has to come from how this factory is used, not from the factory.
    return newInstance(actionMapperProvider.get(), coloredTextMapperProvider.get(), themeMapperProvider.get());
  }

  public static OfferCardMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ThemeMapper> themeMapperProvider) {
    return new OfferCardMapper_Factory(actionMapperProvider, coloredTextMapperProvider, themeMapperProvider);
  }

  /**
   * Static path that lets callers outside Dagger build the mapper from existing instances in the
   * same order get uses.
   */
  public static OfferCardMapper newInstance(ActionMapper actionMapper,
      ColoredTextMapper coloredTextMapper, ThemeMapper themeMapper) {
    return new OfferCardMapper(actionMapper, coloredTextMapper, themeMapper);
  }
}

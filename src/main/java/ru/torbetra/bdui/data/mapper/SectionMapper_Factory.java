/*
 * Builds SectionMapper from five collaborators, each behind its own provider: icon button, block,
 * action, colored text and timestamp mappers. The constructor and create() store providers only,
 * and get() resolves all five and passes them to newInstance(), which alone calls the
 * SectionMapper constructor. ActionMapper arrives both directly and inside IconButtonMapper, so
 * whether these are one instance depends on how the action mapper provider is scoped.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.action.ActionMapper;
import ru.torbetra.bdui.data.mapper.block.BlockMapper;

public final class SectionMapper_Factory implements Factory<SectionMapper> {
  private final Provider<IconButtonMapper> iconButtonMapperProvider;

  private final Provider<BlockMapper> blockMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<TimestampMapper> timestampMapperProvider;

  public SectionMapper_Factory(Provider<IconButtonMapper> iconButtonMapperProvider,
      Provider<BlockMapper> blockMapperProvider, Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<TimestampMapper> timestampMapperProvider) {
    this.iconButtonMapperProvider = iconButtonMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.timestampMapperProvider = timestampMapperProvider;
  }

  @Override
  public SectionMapper get() {
    // Resolution order matches the SectionMapper constructor exactly: icon button, block, action,
    // colored text, timestamp.
    return newInstance(iconButtonMapperProvider.get(), blockMapperProvider.get(), actionMapperProvider.get(), coloredTextMapperProvider.get(), timestampMapperProvider.get());
  }

  public static SectionMapper_Factory create(Provider<IconButtonMapper> iconButtonMapperProvider,
      Provider<BlockMapper> blockMapperProvider, Provider<ActionMapper> actionMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<TimestampMapper> timestampMapperProvider) {
    return new SectionMapper_Factory(iconButtonMapperProvider, blockMapperProvider, actionMapperProvider, coloredTextMapperProvider, timestampMapperProvider);
  }

  /**
   * Constructs the mapper directly from ready instances, skipping all providers. This parameter
   * list must change in step with get() and the constructor call.
   */
  public static SectionMapper newInstance(IconButtonMapper iconButtonMapper,
      BlockMapper blockMapper, ActionMapper actionMapper, ColoredTextMapper coloredTextMapper,
      TimestampMapper timestampMapper) {
    return new SectionMapper(iconButtonMapper, blockMapper, actionMapper, coloredTextMapper, timestampMapper);
  }
}

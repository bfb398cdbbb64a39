/*
 * Supplies SharedDataItemBuilder objects by combining a SharedAppTypeMapper and a
 * SharedDataItemTitleFormatter taken from providers. The constructor and create() only store the
 * providers. get() resolves both, mapper first, and passes them to newInstance for a fresh
 * builder.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter;

public final class SharedDataItemBuilder_Factory implements Factory<SharedDataItemBuilder> {
  private final Provider<SharedAppTypeMapper> sharedAppTypeMapperProvider;

  private final Provider<SharedDataItemTitleFormatter> sharedDataItemTitleFormatterProvider;

  public SharedDataItemBuilder_Factory(Provider<SharedAppTypeMapper> sharedAppTypeMapperProvider,
      Provider<SharedDataItemTitleFormatter> sharedDataItemTitleFormatterProvider) {
    this.sharedAppTypeMapperProvider = sharedAppTypeMapperProvider;
    this.sharedDataItemTitleFormatterProvider = sharedDataItemTitleFormatterProvider;
  }

  @Override
  public SharedDataItemBuilder get() {
    // Each call resolves both providers anew and builds a new SharedDataItemBuilder. A caller
    // reading this factory once per get() therefore never receives a reused item builder from it.
    return newInstance(sharedAppTypeMapperProvider.get(), sharedDataItemTitleFormatterProvider.get());
  }

  public static SharedDataItemBuilder_Factory create(
      Provider<SharedAppTypeMapper> sharedAppTypeMapperProvider,
      Provider<SharedDataItemTitleFormatter> sharedDataItemTitleFormatterProvider) {
    return new SharedDataItemBuilder_Factory(sharedAppTypeMapperProvider, sharedDataItemTitleFormatterProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both collaborators.
   */
  public static SharedDataItemBuilder newInstance(SharedAppTypeMapper sharedAppTypeMapper,
      SharedDataItemTitleFormatter sharedDataItemTitleFormatter) {
    return new SharedDataItemBuilder(sharedAppTypeMapper, sharedDataItemTitleFormatter);
  }
}

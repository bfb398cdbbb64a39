/*
 * Creates HotelsSelectionPromoCardBuilder instances, which need no dependencies, through a single
 * shared factory; each get() or newInstance() still constructs a new builder.
 */
package ru.torbetra.hotels_selection.presentation.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionPromoCardBuilder_Factory implements Factory<HotelsSelectionPromoCardBuilder> {
  @Override
  public HotelsSelectionPromoCardBuilder get() {
    return newInstance();
  }

  public static HotelsSelectionPromoCardBuilder_Factory create() {
    // The holder defers creating the shared factory until the first create() call and makes it
    // once, through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static HotelsSelectionPromoCardBuilder newInstance() {
    return new HotelsSelectionPromoCardBuilder();
  }

  private static final class InstanceHolder {
    static final HotelsSelectionPromoCardBuilder_Factory INSTANCE = new HotelsSelectionPromoCardBuilder_Factory();
  }
}

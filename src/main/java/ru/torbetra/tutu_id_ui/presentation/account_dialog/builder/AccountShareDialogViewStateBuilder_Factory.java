/*
 * Supplies AccountShareDialogViewStateBuilder objects, each built around a SharedDataItemBuilder
 * obtained from a single provider.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountShareDialogViewStateBuilder_Factory implements Factory<AccountShareDialogViewStateBuilder> {
  private final Provider<SharedDataItemBuilder> sharedDataItemBuilderProvider;

  public AccountShareDialogViewStateBuilder_Factory(
      Provider<SharedDataItemBuilder> sharedDataItemBuilderProvider) {
    this.sharedDataItemBuilderProvider = sharedDataItemBuilderProvider;
  }

  @Override
  public AccountShareDialogViewStateBuilder get() {
    // The provider is consulted on every call, so each view-state builder receives whatever
    // instance the provider hands out at that moment. This factory keeps none itself.
    return newInstance(sharedDataItemBuilderProvider.get());
  }

  public static AccountShareDialogViewStateBuilder_Factory create(
      Provider<SharedDataItemBuilder> sharedDataItemBuilderProvider) {
    return new AccountShareDialogViewStateBuilder_Factory(sharedDataItemBuilderProvider);
  }

  public static AccountShareDialogViewStateBuilder newInstance(
      SharedDataItemBuilder sharedDataItemBuilder) {
    // Direct path for callers that already hold a SharedDataItemBuilder; get() also ends here.
    return new AccountShareDialogViewStateBuilder(sharedDataItemBuilder);
  }
}

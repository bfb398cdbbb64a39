/*
 * Builds ContactValidatorImpl objects for the Dagger graph by combining an email validator and a
 * phone validator taken from their providers. Both providers are queried on each get(), email
 * first, and a new ContactValidatorImpl wraps the two results.
 */
package ru.torbetra.tutu_id_ui.domain.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactValidatorImpl_Factory implements Factory<ContactValidatorImpl> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  public ContactValidatorImpl_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
  }

  @Override
  public ContactValidatorImpl get() {
    // Nothing here caches the result. Whether two contact validators share the same email or phone
    // validator depends only on the providers.
    return newInstance(emailValidatorProvider.get(), phoneValidatorProvider.get());
  }

  public static ContactValidatorImpl_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider) {
    return new ContactValidatorImpl_Factory(emailValidatorProvider, phoneValidatorProvider);
  }

  public static ContactValidatorImpl newInstance(EmailValidator emailValidator,
      PhoneValidator phoneValidator) {
    return new ContactValidatorImpl(emailValidator, phoneValidator);
  }
}

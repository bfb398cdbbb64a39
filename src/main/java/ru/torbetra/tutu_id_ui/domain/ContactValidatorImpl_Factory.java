/*
 * Builds ContactValidatorImpl objects for Dagger from an EmailValidator provider and a
 * PhoneValidator provider. The constructor keeps both providers, and get() resolves them and
 * passes the results to newInstance. newInstance is the only place here that calls the
 * ContactValidatorImpl constructor.
 */
package ru.torbetra.tutu_id_ui.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Arguments evaluate left to right, so the email validator is resolved first. Nothing is
    // cached here, so each call builds a new validator.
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

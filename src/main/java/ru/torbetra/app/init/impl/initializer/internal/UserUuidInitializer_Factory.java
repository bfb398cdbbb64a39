/*
 * Builds UserUuidInitializer for Dagger from a UserUuidGenerator provider. create only stores the
 * provider, and each get() resolves the generator and passes it through newInstance to the
 * constructor, which gives a new initializer per call.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.identifiers.impl.user.UserUuidGenerator;

public final class UserUuidInitializer_Factory implements Factory<UserUuidInitializer> {
  private final Provider<UserUuidGenerator> userUuidGeneratorProvider;

  public UserUuidInitializer_Factory(Provider<UserUuidGenerator> userUuidGeneratorProvider) {
    this.userUuidGeneratorProvider = userUuidGeneratorProvider;
  }

  @Override
  public UserUuidInitializer get() {
    return newInstance(userUuidGeneratorProvider.get());
  }

  public static UserUuidInitializer_Factory create(
      Provider<UserUuidGenerator> userUuidGeneratorProvider) {
    return new UserUuidInitializer_Factory(userUuidGeneratorProvider);
  }

  /**
   * Lets a caller pass a ready generator without going through any provider.
   */
  public static UserUuidInitializer newInstance(UserUuidGenerator userUuidGenerator) {
    return new UserUuidInitializer(userUuidGenerator);
  }
}

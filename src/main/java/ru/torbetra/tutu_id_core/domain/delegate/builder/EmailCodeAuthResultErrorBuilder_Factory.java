/*
 * Supplies EmailCodeAuthResultErrorBuilder, which takes no dependencies, so one stateless factory
 * instance is shared while get() still builds a new builder on each call.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class EmailCodeAuthResultErrorBuilder_Factory implements Factory<EmailCodeAuthResultErrorBuilder> {
  @Override
  public EmailCodeAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static EmailCodeAuthResultErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailCodeAuthResultErrorBuilder newInstance() {
    return new EmailCodeAuthResultErrorBuilder();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialisation runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final EmailCodeAuthResultErrorBuilder_Factory INSTANCE = new EmailCodeAuthResultErrorBuilder_Factory();
  }
}

/*
 * Creates StoryDetailsDeepLinkParser objects, which take no dependencies. Callers obtain the one
 * shared factory through create(), and every get() or newInstance() call returns a freshly
 * constructed parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class StoryDetailsDeepLinkParser_Factory implements Factory<StoryDetailsDeepLinkParser> {
  @Override
  public StoryDetailsDeepLinkParser get() {
    return newInstance();
  }

  public static StoryDetailsDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryDetailsDeepLinkParser newInstance() {
    return new StoryDetailsDeepLinkParser();
  }

  private static final class InstanceHolder {
    static final StoryDetailsDeepLinkParser_Factory INSTANCE = new StoryDetailsDeepLinkParser_Factory();
  }
}

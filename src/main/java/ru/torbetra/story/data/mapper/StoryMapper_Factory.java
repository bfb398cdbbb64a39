package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds StoryMapper from two collaborators, a StorySlideMapper and a FeedbackMapper, each taken
 * from a provider. get() resolves both and passes them through newInstance to the constructor,
 * producing a new StoryMapper on each call.
 */
public final class StoryMapper_Factory implements Factory<StoryMapper> {
  private final Provider<StorySlideMapper> storySlideMapperProvider;

  private final Provider<FeedbackMapper> feedbackMapperProvider;

  public StoryMapper_Factory(Provider<StorySlideMapper> storySlideMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    this.storySlideMapperProvider = storySlideMapperProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
  }

  @Override
  public StoryMapper get() {
    // The slide mapper is resolved before the feedback mapper. If the slide provider is
    // StorySlideMapper_Factory, every call here also builds a new chain of button, slot and
    // advertising mappers.
    return newInstance(storySlideMapperProvider.get(), feedbackMapperProvider.get());
  }

  public static StoryMapper_Factory create(Provider<StorySlideMapper> storySlideMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    return new StoryMapper_Factory(storySlideMapperProvider, feedbackMapperProvider);
  }

  /**
   * Lets callers build a StoryMapper directly from existing mappers, bypassing providers. The
   * argument order must match the StoryMapper constructor.
   */
  public static StoryMapper newInstance(StorySlideMapper storySlideMapper,
      FeedbackMapper feedbackMapper) {
    return new StoryMapper(storySlideMapper, feedbackMapper);
  }
}

package ru.torbetra.story.analytics

/** A stories feed (previews row) failure, reported through [process]. */
class StoriesFeedException(
    override val message: String,
    override val cause: Throwable? = null,
) : StoriesException()

/** A failure in the stories viewer or its content, reported through [process]. */
class StoriesPagerException(
    override val message: String,
    override val cause: Throwable? = null,
) : StoriesException()

/** A failure outside the feed and the viewer (storage, conversions), reported through [process]. */
class CommonStoriesException(
    override val message: String,
    override val cause: Throwable? = null,
) : StoriesException()

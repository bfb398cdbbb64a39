/*
 * Common marker type that the feed's error enums implement.
 */
package ru.torbetra.feed.solution.foundation.domain.models.errors

interface FeedErrors

package ru.torbetra.story.analytics.userway

/**
 * Private to this file; edit the string, not the name, to change the value.
 */
private const val INTERACTIVE = "interactive"
private const val STORIES_VERSION = "v2"

/*
 * Open base exception for stories errors; it carries no message or cause of its own.
 */
package ru.torbetra.story.analytics

open class StoriesException() : Exception()

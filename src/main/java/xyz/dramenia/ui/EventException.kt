/*
 * Exception whose message is the event's template; the event and param stay available as
 * properties.
 */
package xyz.dramenia.ui

class EventException(val event: LogMessage, val param: String) : Exception(event.getTemplate())

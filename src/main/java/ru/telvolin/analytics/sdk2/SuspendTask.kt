/*
 * Declares a single suspending execute operation that returns an untyped, nullable result.
 */
package ru.telvolin.analytics.sdk2

interface SuspendTask
{
	suspend fun execute(): Any?
}

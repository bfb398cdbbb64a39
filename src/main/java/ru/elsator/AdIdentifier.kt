/*
 * Wraps a single string id as its own type.
 */
package ru.elsator

internal class AdIdentifier(val id: String)

/*
 * Declares three currency constants with no exchange rates or formatting attached.
 */
package ru.torbetra.foundation.models

enum class Currency { RUB, USD, EUR }

/*
 * Supplies an AuthData value through a single read-only property.
 */
package ru.torbetra.etrain_foundation.provider

interface AuthDataProvider {
    val authData: AuthData
}

/*
 * Holds an access token together with an installation id, both non-null.
 */
package ru.torbetra.etrain_foundation.provider

data class AuthData (val accessToken:String, val installationId:String)

/*
 * Request body for the token endpoint, with grantType defaulting to installation.
 */
package ru.torbetra.etrains.data.token

class TokenRequestBody(val grantType: String = "installation")

/*
 * Pairs an access token with an installation id. EMPTY holds blank values for both.
 */
package ru.torbetra.etrains.data.token

class TokenParams(val accessToken: String, val installationId: String) {
  companion object {
    val EMPTY = TokenParams("", "")
  }
}

/*
 * Names of the preferences file and the key holding the push token.
 */
package ru.torbetra.appstore.services.impl.push.data

const val PUSH_TOKEN_PREFS = "push_token_prefs"
const val PUSH_TOKEN = "push_token"

/*
 * Holds an OAuth code together with its accompanying state string.
 */
package ru.torbetra.tutu_id_core.data.model

data class OauthCode(val code: String, val state: String)

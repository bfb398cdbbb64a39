/*
 * Describes an install: store, referrer, click and install-begin timestamps as strings; only
 * hmsGrsCountryCode has a default.
 */
package ru.telvolin.analytics.sdk2

data class Installation(
    val store: InstallStore,
    val installReferrer: String,
    val refClickTsSec: String,
    val refClickTsServerSec: String,
    val installBeginTsSec: String,
    val installBeginTsServerSec: String,
    val installVersion: String,
    val googlePlayInstant: String,
    val hmsGrsCountryCode: String = ""
)

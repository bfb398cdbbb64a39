/*
 * Shared timeout constant, 30 as a Long; callers choose its time unit.
 */
package ru.torbetra.network.api.http

const val CONNECTION_TIMEOUT = 30L

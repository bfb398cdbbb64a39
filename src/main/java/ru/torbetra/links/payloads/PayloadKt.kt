/*
 * Two string constants, reached from Java through the PayloadKt facade class.
 */
@file:JvmName("PayloadKt")

package ru.torbetra.links.payloads

const val EXTRA_PAYLOADS_KEYS = "EXTRA_PAYLOADS_KEYS"
const val EXTRA_PAYLOAD_VALUES = "EXTRA_PAYLOAD_VALUES"

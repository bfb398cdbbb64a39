/*
 * Wraps a solution string so it is a distinct type from plain strings.
 */
package ru.torbetra.tutu_id_core.data.model

@JvmInline
value class Solution(
    val value: String,
)

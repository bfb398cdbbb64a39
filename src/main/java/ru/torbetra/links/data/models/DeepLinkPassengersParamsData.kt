/*
 * Serializable passenger counts plus per-child ages.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

/**
 * Omitted childrenAge decodes as empty; all three counts are required.
 */
@Serializable
class DeepLinkPassengersParamsData(
    val childrenAge: List<Int> = emptyList(),
    val adultPassengersCount: Int,
    val childrenPassengersCount: Int,
    val infantPassengersCount: Int,
)

package ru.telvolin.analytics.sdk2

/** Reads the variants column, stored as a comma-separated list by the variants insert adapters. */
class VariantsConverter {
    fun toVariants(value: String): List<Long> = value.split(",").filter { it.isNotBlank() }.map { it.trim().toLong() }
}

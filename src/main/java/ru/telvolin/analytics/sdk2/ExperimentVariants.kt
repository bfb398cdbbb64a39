/*
 * Holds a list of Long variant values; the no-arg constructor gives an empty list.
 */
package ru.telvolin.analytics.sdk2

data class ExperimentVariants(val variants: List<Long>) {
    constructor() : this(emptyList())
}

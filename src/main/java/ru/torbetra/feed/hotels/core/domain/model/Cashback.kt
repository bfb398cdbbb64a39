/*
 * Holds a cashback display text together with its Bonus.Money amount, serializable.
 */
package ru.torbetra.feed.hotels.core.domain.model

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.Bonus

data class Cashback(
    val text: String,
    val value: Bonus.Money,
) : Serializable

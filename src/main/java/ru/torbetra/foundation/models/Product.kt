/*
 * Models bookable product kinds as a closed hierarchy, a Hotels object plus a Transport enum, with
 * precomputed non-empty sets of every product and of every transport.
 */
package ru.torbetra.foundation.models

import java.io.Serializable

import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf

sealed interface Product: Serializable {
    object Hotels: Product
    enum class Transport: Product {
        Bus, Train, Avia, Etrain, Car
    }

    companion object {
        /**
         * Lists each product by hand, so a new Transport constant must be added here too, while
         * transports picks it up automatically.
         */
        val all: NonEmptySet<Product> = nonEmptySetOf(Hotels, Transport.Avia, Transport.Train, Transport.Bus, Transport.Etrain, Transport.Car)
        val transports: NonEmptySet<Transport> = Transport.values().toNonEmptySet()
    }
}
